/*
 * Maps a stored timestamp to true while it is within 24 hours of startTime; otherwise it marks
 * AppHolder updated and returns false.
 */
package app.boot.monitor;

import app.main.feature.boot.monitor.AppHolder;
import java.util.concurrent.TimeUnit;

public class DayElapsedFunction implements io.reactivex.rxjava3.functions.Function {

    public final long startTime;

    public DayElapsedFunction(TaskHost context, long startTime) {
        this.startTime = startTime;
    }

    @Override
    public Object apply(Object timestamp) {
        long storedTime = (Long) timestamp;
        // Example: times 90,000,000 ms apart exceed 86,400,000, so the result is false; abs treats
        // past and future alike.
        if (Math.abs(startTime - storedTime) >= TimeUnit.HOURS.toMillis(24L)) {
            AppHolder.INSTANCE.markUpdated(true);
            return false;
        }
        return true;
    }
}
