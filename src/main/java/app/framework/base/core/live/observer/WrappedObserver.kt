/*
 * Forwards each change to the wrapped observer, so an observer of a supertype can stand in for one
 * of T.
 */
package app.framework.base.core.live.observer

import androidx.lifecycle.Observer

class WrappedObserver<T>(val observer: Observer<in T>) : Observer<T> {
    override fun onChanged(value: T) {
        observer.onChanged(value)
    }
}
