/*
 * Runs tasks only while the owner is resumed. post runs a task at once when the owner is resumed,
 * queues it when the owner is not yet destroyed, and drops it after destruction. The queue drains
 * on each ON_RESUME and is cleared on ON_DESTROY, when the presenter also stops observing. All
 * four public helpers route through post.
 */
package app.dialog.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WatchVideoPresenter(private val owner: LifecycleOwner) : LifecycleEventObserver {

    private val pending = ArrayList<Runnable>()

    init {
        owner.lifecycle.addObserver(this)
    }

    fun post(task: Runnable) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            task.run()
        } else if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            pending.add(task)
        }
    }

    fun addDismissTask(task: Runnable) = post(task)

    fun handleReward(onReward: () -> Unit) = post(Runnable(onReward))

    fun onAdClosed(onClosed: () -> Unit) = post(Runnable(onClosed))

    fun showRewardVideo(callback: Runnable) = post(callback)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Copying before clearing means a task that posts again cannot change the list
                // being walked.
                val tasks = ArrayList(pending)
                pending.clear()
                tasks.forEach { it.run() }
            }
            Lifecycle.Event.ON_DESTROY -> {
                pending.clear()
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
