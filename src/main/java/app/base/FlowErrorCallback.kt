/*
 * Suspend callback shaped like a flow error handler that posts the throwable's message as a
 * Failure event.
 */
package app.base

import kotlinx.coroutines.flow.FlowCollector

class FlowErrorCallback(
    val scope: BaseViewModel
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        // postValue can be called off the main thread.
        scope.events.postValue(Failure(throwable.message))
    }
}
