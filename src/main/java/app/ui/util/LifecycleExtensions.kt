/*
 * Runs a task once its lifecycle owner is resumed. The task runs at once if the owner is already
 * resumed, otherwise at the next ON_RESUME. It never runs if the lifecycle is or becomes
 * destroyed.
 */
package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object LifecycleExtensions {

    @JvmStatic
    fun from(owner: LifecycleOwner): ResumedExecutor = ResumedExecutor(owner.lifecycle)

    class ResumedExecutor(private val lifecycle: Lifecycle) {

        fun execute(task: Runnable) {
            val state = lifecycle.currentState
            // For example, a RESUMED owner runs the task synchronously on the caller's thread,
            // while a STARTED owner queues it.
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                task.run()
                return
            }
            if (state == Lifecycle.State.DESTROYED) {
                return
            }
            // The observer removes itself on resume or destroy. Each task therefore runs at most
            // once, and the lifecycle stops holding it.
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        lifecycle.removeObserver(this)
                        task.run()
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }
}
