/*
 * Picks where to post a fragment's main-thread work.
 */
package app.core.task

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** Runs work on the main thread after the fragment's view has been laid out. */
class FragmentTasks(private val fragment: Fragment) {

    fun post(task: Runnable) {
        val view = fragment.view
        // With no view, before onCreateView or after onDestroyView, the task runs on the main
        // thread without waiting for layout.
        if (view != null) {
            view.post(task)
        } else {
            Handler(Looper.getMainLooper()).post(task)
        }
    }

    companion object {
        @JvmStatic
        fun of(fragment: Fragment): FragmentTasks = FragmentTasks(fragment)
    }
}
