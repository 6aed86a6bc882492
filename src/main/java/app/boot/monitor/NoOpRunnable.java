package app.boot.monitor;

/** 空实现 **/
public final class NoOpRunnable implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();
    @Override public final void run() {
    }
}
