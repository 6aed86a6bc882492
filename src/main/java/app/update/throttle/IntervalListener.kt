package app.update.throttle

import app.config.online.OnlineConfig
import oooOOooo.oo0OO000.o0OO0O0_2

class IntervalListener<T> : o0OO0O0_2<OnlineConfig?> {

    companion object {
        val instance = IntervalListener<OnlineConfig?>()
    }

    override fun o0oOoOOO(src: OnlineConfig?) {
        if (src != null) {
            val appConfig = src.getSecondaryConfig()
            if (appConfig != null) {
                val value = appConfig.getIntervalText().toLongOrNull() ?: (24 * 60 * 60L)
                UpdateThrottle.instance.let {
                    UpdateThrottle.intervalMillis = value * 1000L
                }
                UpdateThrottle.instance.refresh(0L)
            }
        }
    }
}
