package app.base.lib.common.net.request

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects suspend steps in the order they are added and runs them one after another.
 * coroutineContext falls back to an empty context when none was given.
 */
class RequestBuilder(private val context: CoroutineContext?) {

    private val steps = mutableListOf<suspend () -> Unit>()

    fun onResult(step: suspend () -> Unit): RequestBuilder {
        steps.add(step)
        return this
    }

    val coroutineContext: CoroutineContext
        get() = context ?: EmptyCoroutineContext

    suspend fun run() {
        // A step that throws ends the run, and the steps after it are skipped.
        for (step in steps) {
            step()
        }
    }
}
