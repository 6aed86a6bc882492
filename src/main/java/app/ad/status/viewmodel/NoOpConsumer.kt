/*
 * Rx consumer that casts input to Throwable and does nothing else.
 */
package app.ad.status.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        val ex = (t as Throwable)
    }
}
