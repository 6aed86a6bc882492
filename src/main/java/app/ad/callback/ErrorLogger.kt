package app.ad.callback

import app.ad.callback.AdPosition as StepProvider
import io.reactivex.rxjava3.functions.Consumer as oO0ooO0O_2
import support.text.StringDecoder

object ErrorLogger : oO0ooO0O_2<Throwable> {
    override fun accept(e: Throwable) {
        StepProvider.RouteLogHelper.of(StepProvider.logger).error(

            StringDecoder.decode(byteArrayOf(), 125) + e.message + "]"

        )
    }
}
