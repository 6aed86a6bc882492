/*
 * Publishes the current wall-clock milliseconds to the shared companion LiveData each time the
 * system minute-tick broadcast arrives, and ignores any other intent action. setValue needs the
 * main thread.
 */
package app.common.lib.feature.impl.tick

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData

class TimeTickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_TIME_TICK) {
            ticks.value = System.currentTimeMillis()
        }
    }

    companion object {
        val ticks = MutableLiveData<Long>()
    }
}
