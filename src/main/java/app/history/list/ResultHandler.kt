/*
 * Consumes a KvEntry by logging a fixed decoded info message under the tagged logger; the entry's
 * contents are never read.
 */
package app.history.list

import app.cache.room.KvEntry
import lib.base.core.common.util.log.Logger
import io.reactivex.rxjava3.functions.Consumer

object ResultHandler : Consumer<KvEntry> {
    override fun accept(result: KvEntry) {
        val logger =
            Logger.forTag(
                app.util.StringDecoder.decode2(byteArrayOf(), 229)
            )

        logger.info(
            app.util.StringDecoder.decode2(byteArrayOf(), 202)
        )
    }
}
