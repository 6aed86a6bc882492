/*
 * Throttles by interval: the first call returns elapsedRealtime, and later calls return -1 inside
 * the interval or else the gap. With interval 1000, calls at 5000, 5400 and 6200 return 5000, -1
 * and 1200.
 */
package app.kits.common.timer

import android.os.SystemClock

class ElapsedTimer {

    private var lastTime = 0L

    @Synchronized
    fun checkInterval(interval: Long): Long {
        val now = SystemClock.elapsedRealtime()
        val elapsed = if (lastTime == 0L) now else now - lastTime
        if (lastTime != 0L && elapsed < interval) {
            return -1L
        }
        lastTime = now
        return elapsed
    }
}
