/*
 * Forwards observed events to the owning fragment. Loading and Success call the fragment's
 * matching callbacks. A Failure that carries a message is logged, tagged with the fragment's class
 * name, and then passed to onError.
 */
package app.base

import lib.base.core.common.util.log.Logger as Logger2
import support.observer.Observer

class ExceptionReporter<T>(val owner: BaseFragment) : Observer {

    override fun handle(event: Any) {
        // Any event that is not a BaseEvent makes this cast throw.
        val event: BaseEvent = event as BaseEvent
        when (event) {
            Loading -> owner.onLoading()
            Success -> owner.onSuccess()
            is Failure -> {
                // A Failure whose message is null is neither logged nor reported.
                event.message?.let {
                    Logger2.create(owner.javaClass.getSimpleName()).log(it)
                    owner.onError(it)
                }
            }
        }
    }
}
