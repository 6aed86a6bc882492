/*
 * Watches activity lifecycle events to run LaunchInitializer.initialize() once, on the first
 * resume of an activity that implements Selectable. All other callbacks are empty. The tracker is
 * a lazily created singleton, and its resumed flag records that initialization has run.
 */
package app.ad.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ad.lifecycle.startup.LaunchInitializer
import app.ui.model.Selectable
import java.util.concurrent.atomic.AtomicBoolean

class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        val instance: ForegroundTracker by lazy { ForegroundTracker() }
    }

    // 首次进入应用
    val resumed: AtomicBoolean = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Activities that are not Selectable leave the flag false, so a later Selectable resume still
     * triggers initialization.
     */
    override fun onActivityResumed(activity: Activity) {
        if (resumed.get()) {
            return
        }

        if (activity is Selectable) {
            resumed.set(true)
            LaunchInitializer.initialize()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
