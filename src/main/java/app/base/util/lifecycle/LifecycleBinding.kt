/*
 * Registers an observer so it receives the lifecycle's events, starting with catch-up events up to
 * the current state.
 */
package app.base.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun bindLifecycle(lifecycle: Lifecycle, observer: LifecycleObserver) {
    lifecycle.addObserver(observer)
}
