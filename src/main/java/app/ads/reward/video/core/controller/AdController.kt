/*
 * Runs tasks on the main thread only while its fragment is added.
 */
package app.ads.reward.video.core.controller

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class AdController(private val fragment: Fragment) {

    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post {
            // Checked when the message runs, not when it is posted.
            if (fragment.isAdded) {
                task.run()
            }
        }
    }
}
