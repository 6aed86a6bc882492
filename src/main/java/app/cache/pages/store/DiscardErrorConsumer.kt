package app.cache.pages.store

import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2

object DiscardErrorConsumer :
    oO0ooO0O_2<Throwable?> {
    override fun accept(throwable: Throwable?) {}
}
