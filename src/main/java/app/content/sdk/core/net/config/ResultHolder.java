/*
 * Eagerly created process-wide singleton, so obtain always returns the same instance and the same
 * pool.
 */
package app.content.sdk.core.net.config;

public final class ResultHolder {

    private static final ResultHolder INSTANCE = new ResultHolder();

    public final ResultPool pool = new ResultPool();

    public static ResultHolder obtain() {
        return INSTANCE;
    }
}
