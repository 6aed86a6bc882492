package app.cache.pages.store

import io.reactivex.rxjava3.functions.Consumer as oO0ooO0O_2

object DiscardErrorConsumer :
    oO0ooO0O_2<Throwable> {
    override fun accept(throwable: Throwable) {}
}
