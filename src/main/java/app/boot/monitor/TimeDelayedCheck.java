/*
 * Returns true when now and the given timestamp are at least delay ms apart, in either direction.
 * With delay 1000, a gap of 1500 gives true.
 */
package app.boot.monitor;

import io.reactivex.rxjava3.functions.Function;

public final class TimeDelayedCheck<T> implements Function<Long, Boolean> {

    public final long delay;

    public TimeDelayedCheck(long delay) {
        this.delay = delay;
    }

    @Override
    public Boolean apply(Long lastLaunchTime) {
        return Math.abs(System.currentTimeMillis() - lastLaunchTime) >= delay;
    }
}
