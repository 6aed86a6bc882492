/*
 * Adapts an ObscureDefaultLifecycleObserver to the event-based lifecycle API. Each Lifecycle.Event
 * is routed to the callback of the same name on the wrapped observer, and ON_ANY is ignored.
 */
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.ObscureDefaultLifecycleObserver

class ObscureDefaultLifecycleObserverWrapper(private val observer: ObscureDefaultLifecycleObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> observer.onCreate(source)
            Lifecycle.Event.ON_START -> observer.onStart(source)
            Lifecycle.Event.ON_RESUME -> observer.onResume(source)
            Lifecycle.Event.ON_PAUSE -> observer.onPause(source)
            Lifecycle.Event.ON_STOP -> observer.onStop(source)
            Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)
            Lifecycle.Event.ON_ANY -> Unit
        }
    }

    /**
     * Equality and hash follow the wrapped observer, so two wrappers around the same observer
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is ObscureDefaultLifecycleObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
