/*
 * Applies the interval from a non-null OnlineConfig with a secondaryConfig: the text is read as
 * seconds, stored on UpdateThrottle as milliseconds, then the flag is re-evaluated with time zero.
 */
package app.update.throttle

import app.config.online.OnlineConfig
import androidx.lifecycle.Observer

class IntervalListener<T> : Observer<OnlineConfig?> {

    companion object {
        val instance = IntervalListener<OnlineConfig?>()
    }

    override fun onChanged(src: OnlineConfig?) {
        if (src != null) {
            val appConfig = src.secondaryConfig
            if (appConfig != null) {
                // Unparseable text falls back to 86,400 s, one day, so "3600" becomes 3,600,000 ms
                // and "abc" becomes 86,400,000 ms.
                val value = appConfig.intervalText.toLongOrNull() ?: (24 * 60 * 60L)
                UpdateThrottle.instance.let {
                    UpdateThrottle.intervalMillis = value * 1000L
                }
                UpdateThrottle.instance.refresh(0L)
            }
        }
    }
}
