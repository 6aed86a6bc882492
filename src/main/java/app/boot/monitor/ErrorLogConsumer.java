package app.boot.monitor;

public final class ErrorLogConsumer implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2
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
