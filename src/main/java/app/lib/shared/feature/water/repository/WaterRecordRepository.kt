/*
 * Keeps one WaterRecord in storage. load reads it from KvStore and maps it through
 * JsonDeserializer, while save writes it through EntryStore on the io scheduler and reports to
 * ResultConsumer or ErrorConsumer.
 */
package app.lib.shared.feature.water.repository

import app.cache.room.store.KvStore
import app.data.model.EntryStore
import app.data.model.JsonDeserializer
import app.lib.shared.feature.water.model.WaterRecord
import app.signin.timer.ErrorConsumer
import app.signin.timer.ResultConsumer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class WaterRecordRepository {

    /**
     * The key is the class's full name, so renaming or moving WaterRecord leaves earlier saved
     * data unreachable.
     */
    private val key: String = WaterRecord::class.java.name

    fun load(): Single<WaterRecord> =
        KvStore.getInstance().load(key).map(JsonDeserializer(key, WaterRecord::class.java))

    fun save(record: WaterRecord): Disposable =
        EntryStore.saveEntry(key, record)
            .subscribeOn(Schedulers.io())
            .subscribe(ResultConsumer, ErrorConsumer)
}
