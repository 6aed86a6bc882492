/*
 * Turns an elapsed value into a completion. Large values only log a warning. Otherwise the code
 * logs, reports an event, and saves the current time under the tag twice: once directly in
 * KeyValueStore and once through the repository.
 */
package app.analytics.throttle

import app.cache.room.KeyValueStore
import app.cache.room.store.KvStore as KvRepository
import app.support.text.codec.bytes.ByteDecoder
import lib.base.core.common.util.log.Logger
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import app.analytics.core.event.report.EventReporter
import strings.codec.StringDecoder

/**
 * Maps an elapsed duration to a completion: above the threshold it completes at once,
 * otherwise it records the current time under the tag.
 */
class DurationMapper(val tag: String) : Function<Long, Completable> {
    override fun apply(t: Long): Completable {
        // The comparison is strict, so exactly 1000 records the time; 1500 finishes at once.
        return if (t > 1000L) {
            Logger.get().warn(
                ByteDecoder.decode(byteArrayOf(), 211) + tag +
                    StringDecoder.decode(byteArrayOf(), 250) + t
            )
            Completable.complete()
        } else {
            val now = System.currentTimeMillis()
            Logger.get().info(
                ByteDecoder.decode(byteArrayOf(), 20) + tag +
                    StringDecoder.decode(byteArrayOf(), 152) + now
            )
            EventReporter.report(ByteDecoder.decode(byteArrayOf(), 52))
            // This write happens immediately, before the repository write is chained.
            KeyValueStore.putLong(tag, now)
            val pending = KvRepository.getInstance().putTime(tag, now)
            // ConstantMapper throws the stored entry away, so the result completes once the
            // repository write emits.
            pending.flatMapCompletable(ConstantMapper)
        }
    }
}
