/*
 * Runs a block once after a delay in the given scope, on that scope's dispatcher.
 */
package com.framework.core.app.base.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdPosition(val scope: CoroutineScope) {

    fun start(delayMillis: Long, block: () -> Unit): Task = Task(scope.launch {
        delay(delayMillis)
        block()
    })

    /**
     * cancel stops the block if it has not started yet.
     */
    class Task(private val job: Job) {
        fun cancel() {
            job.cancel()
        }
    }
}
