package app.battery

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that hands the current [Battery] state to its observers. */
val ForegroundCheckCoroutine: suspend CoroutineScope.() -> Unit = {
    Battery.publish(Battery.currentState)
}
