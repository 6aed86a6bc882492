package app.ad.status.viewmodel

import io.reactivex.rxjava3.functions.Consumer as oO0ooO0O_2

object NoOpConsumer : oO0ooO0O_2<Any> {
    override fun accept(t: Any) {
        val ex = (t as Throwable)
    }
}
