/*
 * Holds one value and pushes each change to its registered listeners. The listeners are kept in a
 * copy-on-write list, so they can be added while a notification is running.
 */
package common.state

import java.util.concurrent.CopyOnWriteArrayList

class MutableStateFlow<T>(initialValue: T) {

    @Volatile
    var value: T = initialValue
        private set

    private val listeners = CopyOnWriteArrayList<(T) -> Unit>()

    fun update(newValue: T) {
        // A value equal to the current one is dropped, and no listener hears about it.
        if (value == newValue) return
        value = newValue
        listeners.forEach { it(newValue) }
    }

    fun addListener(listener: (T) -> Unit) {
        listeners.add(listener)
        // A new listener is called at once with the current value, so it never has to wait for the
        // next change.
        listener(value)
    }
}
