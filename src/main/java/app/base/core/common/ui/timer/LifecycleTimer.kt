/*
 * Runs a block once after a delay in the given scope. The returned Task's job can be cancelled,
 * and cancelling the scope cancels it too.
 */
package app.base.core.common.ui.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LifecycleTimer(private val scope: CoroutineScope) {

    class Task(val job: Job)

    fun schedule(delayMillis: Long, block: () -> Unit): Task = Task(scope.launch {
        delay(delayMillis)
        block()
    })
}
