/*
 * Reports whether the app's last recorded launch fell on the same calendar day as now. It works
 * this out from a blocking lookup of the launch time and keeps the answer in an expiring cache for
 * three hours.
 */
package app.console

import app.analytics.throttle.AppProxy
import app.common.core.base.util.helpers.ExpiringValue
import lib.base.core.common.util.log.Logger as Logger2
import text.cipher.StringCipher
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal object AwardHolder {
    @JvmField
    val cache: ExpiringValue<Boolean> = ExpiringValue(TimeUnit.HOURS.toMillis(3L))

    @JvmStatic
    val isSameDay: Boolean
        get() {
            val sameDayAvailable: Boolean
            if (cache.get() == null) {
                // Blocks the calling thread until the launch time is emitted.
                val lastLaunchMillis = AppProxy.getLastLaunchTime().blockingGet() as Long
                val nowMillis = System.currentTimeMillis()
                var dayDiff = 0
                // If the timestamp is under 1000 ms or not earlier than now, the comparison is
                // skipped and dayDiff stays 0, so the result is same day.
                if (lastLaunchMillis >= 1000 && nowMillis > lastLaunchMillis) {
                    val lastLaunch = Calendar.getInstance()
                    val now = Calendar.getInstance()
                    lastLaunch.setTimeInMillis(lastLaunchMillis)
                    now.setTimeInMillis(nowMillis)

                    val lastDayOfYear = lastLaunch.get(Calendar.DAY_OF_YEAR)
                    val nowDayOfYear = now.get(Calendar.DAY_OF_YEAR)

                    // Any change of year counts as 365 days, so Dec 31 to Jan 1 is never the same
                    // day.
                    if (lastLaunch.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
                        dayDiff = 365
                    } else if (lastDayOfYear != nowDayOfYear) {
                        // For example, day 40 against day 42 gives 2.
                        dayDiff = abs(nowDayOfYear - lastDayOfYear)
                    } else {
                        dayDiff = 0
                    }

                    Logger2.log(StringCipher.decode(byteArrayOf(), 87) + dayDiff)
                    if (dayDiff <= 0) {
                        dayDiff = 0
                    }
                }

                // True only when dayDiff is 0.
                sameDayAvailable = dayDiff < 1
                cache.set(sameDayAvailable)
            } else {
                sameDayAvailable = cache.get() as Boolean
            }

            return sameDayAvailable
        }
}
