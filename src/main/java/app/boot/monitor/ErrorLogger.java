package app.boot.monitor;

public final class ErrorLogger implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();
    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;
        LogProvider.getLogger().report(t.getMessage());
    }
}
