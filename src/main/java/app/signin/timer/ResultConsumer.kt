/*
 * Success handler for a KvEntry result that only writes a fixed decoded message to the tagged
 * logger; the entry's contents are not read.
 */
package app.signin.timer

import app.cache.room.KvEntry
import lib.base.core.common.util.log.Logger
import app.util.codec.text.core.StringCodec
import io.reactivex.rxjava3.functions.Consumer

/**
 * 成功回调，仅记录日志
 */
object ResultConsumer : Consumer<KvEntry> {

    override fun accept(kvEntry: KvEntry) {
        Logger.create(StringCodec.decode(byteArrayOf(), 4))
            .log(StringCodec.decode(byteArrayOf(), 233))
    }
}
