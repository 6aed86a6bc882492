/*
 * Runs a list of suspending steps in order and then calls onFinish. Steps are added with add
 * before runSteps, and each returns whether to go on. An exception hands control to onError
 * instead of onFinish, while cancellation is always rethrown. StepContinuation keeps a
 * continuation from being resumed more than once.
 */
package com.framework.core.app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class StepRunner(var onFinish: Runnable?) {

    var onError: Runnable? = null

    private val steps = ArrayList<Step>()

    fun add(step: Step) {
        steps.add(step)
    }

    /**
     * Runs the steps one after another; a step that returns false ends the run, a step that fails hands over to [onError].
     */
    suspend fun runSteps() {
        for (step in steps) {
            val next = try {
                step.execute()
            } catch (e: CancellationException) {
                // Cancellation is caught before the general Exception case so onError never
                // swallows it and the coroutine still ends.
                throw e
            } catch (e: Exception) {
                // With no onError set, the exception propagates and onFinish is skipped.
                val handler = onError ?: throw e
                handler.run()
                return
            }
            // False only stops the loop; onFinish still runs. For example, with three steps where
            // the second returns false, two steps run and then onFinish.
            if (!next) {
                break
            }
        }
        onFinish?.run()
    }

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /**
     * Resumes the wrapped continuation once; later results are dropped.
     */
    class StepContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            // compareAndSet lets only the first resume reach the delegate, even when threads race;
            // every later result is dropped.
            if (resumed.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            }
        }
    }
}
