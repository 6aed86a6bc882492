/*
 * Runs a one-shot countdown in the given scope that calls onFinish after the given number of
 * milliseconds. The returned Job lets the caller cancel the countdown before it fires.
 */
package app.framework.base.core.activity.launch

import app.home.main.pages.callback.impl.CountdownCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScopedTimer(val scope: CoroutineScope) {
    fun start(millis: Long, callback: CountdownCallback): Job = scope.launch {
        delay(millis)
        callback.onFinish()
    }
}
