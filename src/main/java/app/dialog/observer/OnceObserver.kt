package app.dialog.observer

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class OnceObserver<T>(private val observer: Observer<T>) : Observer<T> {

    // The first delivered value is skipped; later ones are forwarded.
    private val resultConsumed  = AtomicBoolean(true)

    override fun onChanged(t: T) {
        // getAndSet is atomic, so only one delivery is ever skipped, even concurrently.
        if (!resultConsumed.getAndSet(false)) {
            observer.onChanged(t)
        }
    }

}
