/*
 * Drops every Throwable it receives, because accept has an empty body.
 */
package app.cache.pages.store

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {}
}
