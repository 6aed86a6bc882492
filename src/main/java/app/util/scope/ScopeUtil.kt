/*
 * Launches coroutines in a lifecycle or ViewModel scope, printing anything the block throws
 * instead of letting it propagate.
 */
package app.util.scope

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal inline fun <T> LifecycleOwner.launchSafely(
    crossinline block: suspend () -> T
) = lifecycleScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

internal inline fun <T> ViewModel.launchSafely(
    crossinline block: suspend () -> T
) = viewModelScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
