/*
 * Records every created, not yet destroyed activity and counts the started ones, sharing one
 * lazily built instance. When the started count falls to zero, it marks the app as in background.
 * If the cached device check and finishOnBackground both allow it, it then finishes the tracked
 * activities. register must run before any tracking happens. The lifecycle callbacks are delivered
 * on the main thread, and they share startedCount and inBackground.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.device.DeviceStateChecker
import app.dialog.base.DialogHost
import lib.base.core.common.util.log.Logger as Logger2
import app.text.StringCipher
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import strings.codec.StringDecoder

class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 159)
        }

        /**
         * The default lazy mode is synchronized, so concurrent first calls to getInstance still
         * build only one tracker.
         */
        private val trackerLazy = lazy { ActivityLifecycleTracker() }

        fun getInstance(): ActivityLifecycleTracker {
            return trackerLazy.value
        }
    }

    // 存储所有未destroy的Activity
    val activityNames: WeakHashMap<Activity, String> = WeakHashMap(16)

    /**
     * The device check runs once, the first time the app goes to background, and its result is
     * reused after that.
     */
    private val enabledLazy = lazy { DeviceStateChecker.isEnabled() }

    @Volatile
    var finishOnBackground: Boolean = true

    // 只要有started状态的activity数量就不为0
    var startedCount = 0
    var inBackground = false

    fun register(application: Application) {
        // Removing the callbacks first means a second register call does not deliver every
        // callback twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * With keepDialogs true, DialogHost activities are only logged. Activities that are IBase but
     * not IOutApp are always skipped, and all others are finished.
     */
    fun finishActivities(keepDialogs: Boolean) {
        val activities: Set<Activity> = activityNames.keys
        Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 4)).d(StringCipher.decode(byteArrayOf(), 37) + activities.size)
        if (activities.isEmpty()) {
            return
        }
        // The loop walks a copy, so entries dropped from the weak map during iteration cannot
        // disturb it.
        activities.toList().forEach {
            if (keepDialogs && it is DialogHost) {
                Logger2.getLogger(StringCipher.decode(byteArrayOf(), 125))
                    .d(StringCipher.decode(byteArrayOf(), 190) + it)
            } else if (it is IBase && it !is IOutApp) {
                // 实现IBase但不是IOutApp的页面不finish掉
                return@forEach
            } else {
                Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 14)).i(StringDecoder.decode(byteArrayOf(), 114) + it.javaClass.name)
                it.finish()
                // Zero resources suppress the exit animation.
                it.overridePendingTransition(0, 0)
            }
        }
        // When the device is busy, the calling thread blocks for 500 ms after the finishes. An
        // interrupt ends the wait early without error.
        if (DeviceStateChecker.isBusy()) {
            Logger2.getLogger(StringCipher.decode(byteArrayOf(), 57)).d(StringDecoder.decode(byteArrayOf(), 251))
            try {
                Thread.sleep(500L)
            } catch (ignored: InterruptedException) {
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        // Switching from A to B starts B (count 2) before A stops (count 1), so only leaving the
        // last visible activity reaches 0.
        startedCount--
        val count = startedCount
        // The flag limits background handling to once per trip, until the next resume clears it.
        if (!inBackground && count == 0) {
            inBackground = true
            Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 221)).d(StringCipher.decode(byteArrayOf(), 115))
            Logger2.getLogger(StringCipher.decode(byteArrayOf(), 129)).d(StringCipher.decode(byteArrayOf(), 110) + enabledLazy.value + StringDecoder.decode(byteArrayOf(), 107) + finishOnBackground)
            if (enabledLazy.value && finishOnBackground) {
                finishActivities(true)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }
}
