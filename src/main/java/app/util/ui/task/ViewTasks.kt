/*
 * Posts a task to the fragment's view queue, and drops it when the fragment has no view at post
 * time.
 */
package app.util.ui.task

import androidx.fragment.app.Fragment

class ViewTasks private constructor(private val fragment: Fragment) {

    fun post(task: () -> Unit) {
        fragment.view?.post {
            // The view can be destroyed between posting and running, so it is checked again and
            // the task is skipped if it is gone.
            if (fragment.view != null) {
                task()
            }
        }
    }

    companion object {
        fun of(fragment: Fragment): ViewTasks = ViewTasks(fragment)
    }
}
