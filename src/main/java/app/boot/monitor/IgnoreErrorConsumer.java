package app.boot.monitor;

/** 忽略错误 **/
public final class IgnoreErrorConsumer implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2 {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();
    @Override
    public final void accept(Object o) {}
}
