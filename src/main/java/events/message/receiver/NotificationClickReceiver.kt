/*
 * Handles a notification click broadcast. It looks up the downloaded file recorded for the
 * intent's url, dismisses that notification by its id, and opens the file in the package installer
 * through a FileProvider uri.
 */
package events.message.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.notification.NotificationHelper

class NotificationClickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "notification_clicked") return
        val url = intent.getStringExtra("url")
        // Returns quietly when no file is recorded for the url; a file that has since been deleted
        // also ends the handling on the next line.
        val file = NotificationHelper.getInstance(context).downloadFiles[url] ?: return
        if (!file.exists()) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(intent.getIntExtra("id", 0))
        // The authority must equal the configured FileProvider authority, packageName plus
        // .fileprovider, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        // NEW_TASK is needed because a receiver has no activity task to start from; the read grant
        // lets the installer open the content uri.
        val install = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(install)
    }
}
