/*
 * Provides one shared consumer instance that casts each received item to Throwable and reads
 * TaskHost.SINK.
 */
package app.boot.monitor;

public final class ErrorLogConsumer implements io.reactivex.rxjava3.functions.Consumer
{
    public static final ErrorLogConsumer INSTANCE;

    static {
        INSTANCE = new ErrorLogConsumer();
    }

    @Override
    public final void accept(final Object result) {
        final Throwable error = (Throwable) result;
        final TaskHost sink = TaskHost.SINK;
    }
}
