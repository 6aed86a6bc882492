/*
 * Error consumer that sends only the throwable's message, which may be null, to report.
 */
package app.boot.monitor;

public final class ErrorLogger implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();
    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;
        LogProvider.getLogger().report(t.getMessage());
    }
}
