/*
 * Zip combiner that returns the logical OR of its two Boolean inputs and ignores the TaskHost it
 * is given.
 */
package app.boot.monitor;

public class BooleanOrFunction implements io.reactivex.rxjava3.functions.BiFunction {

    public BooleanOrFunction(TaskHost context) {}

    @Override
    public Object apply(Object result, Object elapsed) {
        boolean isFlagged = (Boolean) result;
        boolean dayElapsed = (Boolean) elapsed;
        return isFlagged || dayElapsed;
    }
}
