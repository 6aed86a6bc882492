/*
 * Error callback for Rx subscribe calls; the received Throwable is dropped.
 */
package app.timer.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/** Swallows errors. */
object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
