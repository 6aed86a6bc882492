/*
 * Builds a Single that loads an entry from KvStore under a decoded key and maps it into a
 * SleepRecord with a JsonDeserializer; nothing is subscribed here, so the caller decides when
 * loading runs.
 */
package app.signin.flow

import app.cache.room.store.KvStore
import app.data.model.JsonDeserializer
import app.log.cipher.ByteStringDecoder
import app.signin.model.SleepRecord
import io.reactivex.rxjava3.core.Single
import support.text.StringDecoder

class StatusFlowProvider {
    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 222)
        }
    }

    fun statusFlow(): Single<SleepRecord> {
        val key = StringDecoder.decode(byteArrayOf(), 67)

        val syncFlow = KvStore.getInstance().load(key)

        // The same key used for loading is also handed to the deserializer.
        val transformedFlow: Single<SleepRecord> =
            syncFlow.map(JsonDeserializer(key, SleepRecord::class.java))

        return transformedFlow

    }

}
