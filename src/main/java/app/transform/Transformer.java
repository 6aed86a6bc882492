package app.transform;

/**
 * A generic interface for any transformation operation.
 * @param <I> The input type.
 * @param <O> The output type.
 */
public interface Transformer<I, O> {
    /**
     * Applies a transformation to an input to produce an output.
     * @param input The input to transform.
     * @return The transformed output.
     */
    O apply(I input);
}
