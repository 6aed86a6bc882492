/*
 * Time check that refreshes UpdateThrottle with the given time while AppProxy is enabled, then
 * reports valid only once the throttle flag is cleared.
 */
package app.update.throttle

import app.analytics.throttle.AppProxy
import app.timesync.TimeChecker

class ThrottleCheck : TimeChecker {
    override fun isValid(currentTime: Long): Boolean {
        if (AppProxy.instance.isEnabled) {
            UpdateThrottle.instance.refresh(currentTime)
        }
        return !UpdateThrottle.enabledFlag.get()
    }
}
