/*
 * Runs at start-up through AndroidX App Startup. It registers the Application with
 * ActivityLifecycleTracker and adds an AppLife activity callback.
 */
package app.delegate

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

class AppLifeInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val application = context.applicationContext as Application
        ActivityLifecycleTracker.getInstance().register(application)
        application.registerActivityLifecycleCallbacks(AppLife())
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // The empty list means no other initializer has to run first.
        return mutableListOf()
    }
}
