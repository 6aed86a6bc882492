/*
 * Wraps a suspend block so the view model's events show Loading before the block runs and Success
 * after it returns. If the block throws, the error goes either to the optional callback or to a
 * Failure event.
 */
package app.base

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class LaunchCoroutine(
    val scope: BaseViewModel,
    val block: suspend (CoroutineScope) -> Unit,
    val onError: ((Exception) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // Setting value directly, unlike postValue, must happen on the main thread.
            scope.events.value = Loading
            block(coroutineScope)
            // This is skipped when the block throws, so Success never follows a failure.
            scope.events.value = Success
        } catch (exception: Exception) {
            // Cancellation goes to the callback; any other failure is reported as an event.
            if (exception is CancellationException) {
                // If the callback is null, the cancellation is swallowed and the last event stays
                // Loading.
                onError?.invoke(exception)
            } else {
                scope.events.value = Failure(exception.message)
            }
        }
    }
}
