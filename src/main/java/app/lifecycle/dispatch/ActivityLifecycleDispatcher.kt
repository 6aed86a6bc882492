/*
 * Relays every activity lifecycle event it receives to each registered callback, in the order they
 * were added. One shared dispatcher is built lazily through DispatcherFactory on first access of
 * instance. It receives events only once it is registered with an Application as its lifecycle
 * callbacks.
 */
package app.lifecycle.dispatch

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Duplicates are kept, so a callback added twice receives each event twice; nothing removes
     * callbacks.
     */
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    // 提供注册方法
    fun addCallback(callback: Application.ActivityLifecycleCallbacks) {
        // Do not call this from inside a callback while an event is being relayed, because forEach
        // over the list would throw ConcurrentModificationException.
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }


    companion object {
        /**
         * The default lazy mode is synchronized, so the factory runs once and all threads get the
         * same dispatcher.
         */
        val instance : ActivityLifecycleDispatcher by lazy(DispatcherFactory)
    }
    object DispatcherFactory : () -> ActivityLifecycleDispatcher {
        override fun invoke(): ActivityLifecycleDispatcher {
            return ActivityLifecycleDispatcher()
        }
    }

}
