/*
 * Schedules one run of the NetworkUpdate worker through WorkManager under a single unique work
 * name, so each new request replaces any earlier one. The context is fetched from the app
 * component each time it is needed. enabled is a volatile flag that enqueueUpdate itself does not
 * read.
 */
package app.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import app.text.crypt.core.impl.StringDecryptor
import app.core.di.AppComponentHolder

object UpdateScheduler {

    @Volatile
    var enabled: Boolean = true

    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    fun enqueueUpdate(initialDelaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
            .let {
                // A delay of zero or less adds no initial delay, so the work becomes eligible to
                // run at once.
                if (initialDelaySeconds > 0) {
                    it.setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS)
                } else {
                    it
                }
            }
            .addTag(StringDecryptor.decrypt(byteArrayOf(), 135))
            .build()

        // REPLACE cancels any pending or running work with this name before enqueuing the new
        // request. For example, calls with 60 and then 10 leave a single run about 10 seconds
        // after the second call.
        WorkManager.getInstance(context).enqueueUniqueWork(
            StringDecryptor.decrypt(byteArrayOf(), 171),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
