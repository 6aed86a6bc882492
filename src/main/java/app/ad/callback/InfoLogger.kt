/*
 * Rx consumer for KvEntry results that logs one fixed info message and ignores the entry itself.
 */
package app.ad.callback

import app.cache.room.KvEntry
import app.log.crypt.StringDecryptor
import io.reactivex.rxjava3.functions.Consumer

object InfoLogger : Consumer<KvEntry> {
    override fun accept(entry: KvEntry) {
        StepProvider.RouteLogHelper.of(StepProvider.logger).info(

            StringDecryptor.decrypt(byteArrayOf(), 92)

        )
    }
}
