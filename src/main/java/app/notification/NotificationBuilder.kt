/*
 * Builds an ongoing, silent notification for the app. The package name serves as the channel id,
 * and the app label serves as both channel name and title. On Android O and later the channel is
 * registered first, at minimum importance with vibration and sound turned off. The content text is
 * today's date in the default locale's format.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.core.di.AppComponentHolder
import com.qq.e.R
import java.text.DateFormat
import java.util.Date

class NotificationBuilder {

    fun build(): Notification {
        val context = AppComponentHolder.baseAppComponent.context()
        val channelId = context.packageName
        val title = context.applicationInfo.loadLabel(context.packageManager)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_MIN)
            channel.enableVibration(false)
            channel.setSound(null, null)
            // Creating a channel whose id already exists does not add a second one, so build can
            // be called repeatedly.
            manager.createNotificationChannel(channel)
        }
        // Ongoing keeps the user from swiping the notification away. Only-alert-once stops later
        // updates with the same id from alerting again.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(title)
            .setContentText(DateFormat.getDateInstance().format(Date()))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }
}
