/*
 * Rx error handler whose accept discards every Throwable it receives.
 */
package app.timer.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object ErrorSwallowingConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}

}
