/*
 * Saves a timestamped value to the key-value store as JSON. Before serialising, the value's
 * timestamp is renewed when DateUtils reports that it falls on a different day, so the stored JSON
 * carries the new time. The save goes through the KvStore singleton, and its Maybe is handed back
 * to the caller.
 */
package app.data.model

import app.lottie.transition.DateUtils
import app.core.di.AppComponentHolder.baseAppComponent
import app.cache.room.KvEntry
import app.cache.room.store.KvStore as KvStoreHolder
import lib.base.core.common.util.log.Logger as Logger2
import io.reactivex.rxjava3.core.Maybe
import page.binding.PageBinding
import strings.decoder.StringDecoder

object EntryStore {
    private val logger: Logger2.DebugLogger
        get() {
            val logger = Logger2.forTag(StringDecoder.decode(ByteArray(0), 134))
            return logger
        }

    fun saveEntry(key: String, value: Any): Maybe<KvEntry> {
        // Any value that is not a TimestampedValue makes this cast throw ClassCastException before
        // anything is logged or saved.
        val timestampedValue = value as TimestampedValue
        if (DateUtils.isDifferentDay(timestampedValue.timestamp)) {
            logger.info(
                PageBinding.decode(
                    ByteArray(0),
                    109
                ) + value.javaClass.getSimpleName() + StringDecoder.decode(ByteArray(0), 87)
            )
            logger.info(
                PageBinding.decode(
                    ByteArray(0),
                    190
                ) + timestampedValue.timestamp + StringDecoder.decode(
                    ByteArray(0),
                    201
                ) + System.currentTimeMillis() + StringDecoder.decode(ByteArray(0), 235)
            )
            // The refresh has to come before the toJson call below, or the old timestamp would be
            // persisted.
            timestampedValue.refresh()
        }
        val json = baseAppComponent.gson.toJson(value)
        val store = KvStoreHolder.getInstance()
        return store.save(key, json)
    }
}
