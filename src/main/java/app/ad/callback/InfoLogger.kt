package app.ad.callback

import app.cache.room.KvEntry
import app.log.crypt.StringDecryptor
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2

object InfoLogger : oO0ooO0O_2<KvEntry> {
    override fun accept(entry: KvEntry) {
        StepProvider.RouteLogHelper.of(StepProvider.logger).info(

            StringDecryptor.decrypt(byteArrayOf(), 92)

        )
    }
}
