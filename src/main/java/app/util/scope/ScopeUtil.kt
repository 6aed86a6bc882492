package app.util.scope

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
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
