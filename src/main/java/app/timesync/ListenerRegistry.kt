/*
 * Stores TimeChecker listeners by key, where a repeated key replaces the earlier listener. Every
 * registration also schedules OnlineTimeWork, passing 0L.
 */
package app.timesync

import app.core.di.AppComponentHolder
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object ListenerRegistry {
    @JvmField
    val listeners = ConcurrentHashMap<String, TimeChecker>()

    @JvmStatic
    fun register(key: String, listener: TimeChecker) {
        listeners[key] = listener
        OnlineTimeWork.scheduleWork(AppComponentHolder.baseAppComponent.context, 0L)
    }


}
