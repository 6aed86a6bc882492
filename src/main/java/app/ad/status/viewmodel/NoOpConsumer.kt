package app.ad.status.viewmodel

import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2

object NoOpConsumer : oO0ooO0O_2<Any?> {
    override fun accept(t: Any?) {
        val ex = (t as Throwable)
    }
}
