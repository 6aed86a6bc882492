package app.boot.monitor;

public class BooleanOrFunction implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oo000Ooo {

    public BooleanOrFunction(TaskHost context) {}

    @Override
    public Object apply(Object result, Object elapsed) {
        boolean isFlagged = (Boolean) result;
        boolean dayElapsed = (Boolean) elapsed;
        return isFlagged || dayElapsed;
    }
}
