/*
 * Reacts to broadcasts only when the action is a date change, and then starts DateWatchService
 * with an explicit intent naming that class; every other action is ignored.
 */
package app.time

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.service.DateWatchService

class TimeChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_DATE_CHANGED) {
            DateWatchService.startService(context, Intent(context, DateWatchService::class.java))
        }
    }
}
