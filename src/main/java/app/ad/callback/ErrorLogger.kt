package app.ad.callback

import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2
import support.text.StringDecoder

object ErrorLogger : oO0ooO0O_2<Throwable> {
    override fun accept(e: Throwable) {
        StepProvider.RouteLogHelper.of(StepProvider.logger).error(

            StringDecoder.decode(byteArrayOf(), 125) + e.message + "]"

        )
    }
}
