/*
 * Adds an observer to a Lifecycle through a wrapper type, so the lifecycle holds the wrapper
 * rather than the observer itself.
 */
package app.core.util.lifecycle

import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.ObscureDefaultLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

fun Lifecycle.addObscureObserver(observer: ObscureDefaultLifecycleObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}
