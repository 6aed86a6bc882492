/*
 * Reads and writes JSON records in the key-value store. Each reader decodes its key, loads the
 * stored value through KvStore and maps it to a typed object with JsonDeserializer. saveRecord
 * writes an EntryList through EntryStore. observeAdStatus and saveRecord decode their key from the
 * same argument, so saveRecord writes the record that observeAdStatus reads.
 */
package app.step.repository

import app.cache.room.KvEntry
import app.cache.room.store.KvStore
import app.data.model.EntryStore
import app.data.model.JsonDeserializer
import app.step.entity.StepStatus
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import sleep.vm.model.EntryList
import support.strings.StringDecoder

class StepRepository {
    val stepStatus: Single<StepStatus>
        get() {
            val key = StringDecoder.decode(byteArrayOf(), 164)
            return KvStore.getInstance()
                .load(key)
                .map(JsonDeserializer(key, StepStatus::class.java))
        }

    fun observeAdStatus(): Single<EntryList> {
        val key = StringDecoder.decode(byteArrayOf(), 89)
        return KvStore.getInstance().load(key).map(JsonDeserializer(key, EntryList::class.java))
    }

    fun saveRecord(records: EntryList): Maybe<KvEntry> =
        EntryStore.saveEntry(StringDecoder.decode(byteArrayOf(), 89), records)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 89)
        }
    }
}
