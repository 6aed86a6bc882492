/*
 * forEach walks a snapshot of the copy-on-write list, so additions or removals during a pass take
 * effect on the next pass.
 */
package app.core.callback

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.CopyOnWriteArrayList

class CallbackRegistry<T : Any> {

    private val callbacks = CopyOnWriteArrayList<T>()

    fun forEach(action: Consumer<in T>) {
        for (callback in callbacks) {
            action.accept(callback)
        }
    }
}
