package app.boot.monitor;

import java.util.concurrent.TimeUnit;

public class DayElapsedFunction implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oo0o0OOO {

    public final long startTime;

    public DayElapsedFunction(TaskHost context, long startTime) {
        this.startTime = startTime;
    }

    @Override
    public Object apply(Object timestamp) {
        long storedTime = (Long) timestamp;
        if (Math.abs(startTime - storedTime) >= TimeUnit.HOURS.toMillis(24L)) {
            AppLaunchGate.INSTANCE.markUpdated(true);
            return false;
        }
        return true;
    }
}
