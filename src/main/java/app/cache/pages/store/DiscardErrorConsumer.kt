/*
 * Accepts any Throwable and drops it without logging or rethrowing.
 */
package app.cache.pages.store

import io.reactivex.rxjava3.functions.Consumer

object DiscardErrorConsumer :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
