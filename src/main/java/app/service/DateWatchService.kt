/*
 * A foreground service that keeps a date-change receiver registered while it is alive. The
 * receiver is registered in onCreate and unregistered in onDestroy, and each start command
 * promotes the service to the foreground using the builder's notification. startService uses the
 * foreground start call on Android O and later.
 */
package app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import lib.base.core.common.util.log.Logger
import app.notification.NotificationBuilder
import app.time.TimeChangeReceiver

class DateWatchService : Service() {
    @JvmField
    val notificationBuilder = NotificationBuilder()
    @JvmField
    val dateReceiver = TimeChangeReceiver()

    override fun onCreate() {
        super.onCreate()
        registerReceiver(dateReceiver, IntentFilter(Intent.ACTION_DATE_CHANGED))
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        unregisterReceiver(dateReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // A failure to enter the foreground is logged, not rethrown, so the start command
            // still returns the default result.
            startForeground(33841, notificationBuilder.build())
        } catch (e: Exception) {
            Logger.logError(e, "start fg server error")
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        @JvmStatic
        fun startService(context: Context, intent: Intent) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    context.startForegroundService(intent)
                else
                    context.startService(intent)
            } catch (e: Exception) {
                // Launch failures are logged and swallowed, so callers get no signal that the
                // service did not start.
                Logger.logError(e, "error start service.1")
            }
        }
    }
}
