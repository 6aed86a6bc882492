/*
 * Tracks the app's activities: LifecycleCallbacks logs each platform lifecycle event, updates
 * createdActivities, resumedActivities and foregroundState where the event affects them, then
 * forwards it to every listener in callbacks. These fields change only through those callback
 * methods, and state is updated before forwarding, so listeners already see the current event
 * reflected.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import app.core.lifecycle.log.logpref
import app.protect.strings.codec.impl.ByteDecoder
import common.state.MutableStateFlow
import common.strings.StringDecoder

class ActivityTracker {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the first read of value builds one shared
         * tracker even across threads.
         */
        val lazyInstance = lazy { ActivityTracker() }

        init {
            StringDecoder.decode(byteArrayOf(), 216)
        }
    }

    /**
     * Iterated with forEach on each event, so a listener that adds or removes entries from inside
     * its own callback makes the iteration throw.
     */
    val callbacks: MutableList<ActivityLifecycleCallbacks> = ArrayList()
    val createdActivities = ArrayList<Activity>()
    /**
     * Foreground means this list is non-empty: A resumed, then B resumed before A paused, gives
     * size 2; pausing A leaves 1, so the flag stays true.
     */
    val resumedActivities = ArrayList<Activity>()
    val foregroundState = MutableStateFlow(false)

    inner class LifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            logpref.i(ByteDecoder.decode(byteArrayOf(), 55), StringDecoder.decode(byteArrayOf(), 52) + activity)
            createdActivities.add(activity)
            callbacks.forEach { it.onActivityCreated(activity, bundle) }
        }

        override fun onActivityStarted(activity: Activity) {
            logpref.i(StringDecoder.decode(byteArrayOf(), 10), ByteDecoder.decode(byteArrayOf(), 232) + activity)
            callbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            logpref.i(ByteDecoder.decode(byteArrayOf(), 117), StringDecoder.decode(byteArrayOf(), 102) + activity)
            resumedActivities.add(activity)
            foregroundState.update(resumedActivities.size > 0)
            callbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            logpref.i(StringDecoder.decode(byteArrayOf(), 54), ByteDecoder.decode(byteArrayOf(), 79) + activity)
            // Removes one matching entry; an activity never added leaves the size, and therefore
            // the flag, unchanged.
            resumedActivities.remove(activity)
            foregroundState.update(resumedActivities.size > 0)
            callbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            logpref.i(StringDecoder.decode(byteArrayOf(), 30), StringDecoder.decode(byteArrayOf(), 193) + activity)
            callbacks.forEach { it.onActivityStopped(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            logpref.i(ByteDecoder.decode(byteArrayOf(), 42), ByteDecoder.decode(byteArrayOf(), 59) + activity)
            callbacks.forEach { it.onActivitySaveInstanceState(activity, bundle) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            logpref.i(StringDecoder.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 48) + activity)
            createdActivities.remove(activity)
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }
    }
}
