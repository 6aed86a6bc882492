/*
 * Bridges a callback-style block into a suspending StepRunner step.
 */
package app.ext.coroutine.step

import com.framework.core.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step to [runner] that waits until [block] resumes the continuation it is given.
 */
fun addStep(runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.add(object : StepRunner.Step() {
        // execute stays suspended until the continuation passed to block, wrapped in
        // StepContinuation, is resumed. If it is never resumed, the step never finishes.
        override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
            block(StepRunner.StepContinuation(continuation))
        }
    })
}
