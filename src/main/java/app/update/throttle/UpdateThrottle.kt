/*
 * Gates work behind a server-supplied interval counted from a stored boot time, where a true flag
 * means the work is still held back. refresh picks the new flag from exemption, a stored override,
 * the interval and a cached decision, then sets enabledFlag and posts it to enabledState.
 * shouldRun does the elapsed-time test and caches its answer under lastResultKey.
 */
package app.update.throttle

import app.cache.room.KeyValueStore
import lib.base.core.common.util.log.Logger
import app.analytics.throttle.AppProxy
import app.timesync.BootTimeStore
import app.util.text.codec.decode.PageBinding
import androidx.lifecycle.MutableLiveData
import oooOOooo.oo0OOO00.oOooo000
import java.util.concurrent.atomic.AtomicBoolean

class UpdateThrottle {

    companion object {
        val instance = UpdateThrottle()
        val logPrefix: String = run {
            val data = byteArrayOf()
            // 还原链式异或编码的字节
            for (i in data.size - 1 downTo 1) {
                data[i] = (data[i].toInt() xor data[i - 1].toInt()).toByte()
            }
            data[0] = (223 xor data[0].toInt()).toByte()
            String(data)
        }

        /**
         * Negative means no interval has arrived yet, which keeps the flag set; zero makes
         * shouldRun always true.
         */
        var intervalMillis: Long = -1L
        val enabledState = MutableLiveData(true)

        /**
         * Once refresh clears this, every later refresh keeps it cleared.
         */
        var enabledFlag = AtomicBoolean(true)
    }

    fun shouldRun(currentTime: Long): Boolean {
        var result = false
        val bootTime = BootTimeStore.storedTime
        if (intervalMillis == 0L) {
            result = true
        } else if (currentTime == 0L) {
            result = KeyValueStore.instance.getBoolean(Constants.lastResultKey, false)
        } else if (bootTime != 0L) {
            // E.g. interval 3,600,000, boot time 1,000, now 3,601,000: remaining is 0, so true;
            // with no stored boot time the result stays false.
            val remainMs = intervalMillis - (currentTime - bootTime)
            if (remainMs <= 0) {
                result = true
            }
        }
        Logger.log("$logPrefix${PageBinding(byteArrayOf(), 126)}$result${PageBinding(byteArrayOf(), 102)}$intervalMillis]")
        KeyValueStore.instance.putBoolean(Constants.lastResultKey, result)
        return result
    }

    @Synchronized
    fun refresh(currentTime: Long) {
        var newEnabledFlag = false
        if (AppProxy.instance.isExempt() || !enabledFlag.get()) {
            newEnabledFlag = false
        } else if (KeyValueStore.instance.getBoolean(Constants.enabledKey, false)) {
            Logger.log(PageBinding(byteArrayOf(), 225))
            newEnabledFlag = false
        } else if (intervalMillis < 0L) {
            Logger.log("$logPrefix${oOooo000.oOOOOoo0(byteArrayOf(), 244)}$intervalMillis]")
            newEnabledFlag = true
        } else if (KeyValueStore.instance.getLong(Constants.lastCheckKey, -1L) == intervalMillis) {
            if (KeyValueStore.instance.getBoolean(Constants.lastResultKey, false)) {
                Logger.log("$logPrefix${PageBinding(byteArrayOf(), 232)}$intervalMillis]")
                newEnabledFlag = false
            } else {
                newEnabledFlag = !shouldRun(currentTime)
            }
        } else {
            // Records the new interval first so the next refresh with it takes the cached branch.
            KeyValueStore.instance.putLong(Constants.lastCheckKey, intervalMillis)
            newEnabledFlag = !shouldRun(currentTime)
        }
        enabledFlag.set(newEnabledFlag)
        // postValue lets this run off the main thread.
        enabledState.postValue(newEnabledFlag)
        Logger.log("${PageBinding(byteArrayOf(), 101)}$enabledFlag")
    }


}
