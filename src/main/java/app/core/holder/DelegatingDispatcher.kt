/*
 * Holds a process-wide flag and starts activities from any kind of Context.
 */
package app.core.holder

import android.app.Activity
import android.content.Context
import android.content.Intent

object DelegatingDispatcher {

    @Volatile
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun dispatch() {
        enabled = true
    }

    fun stop() = dispatch()

    fun startWith(context: Context, intent: Intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity, such as the Application.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun launch(context: Context, intent: Intent) = startWith(context, intent)
}
