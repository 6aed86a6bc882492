/*
 * Reads and writes key-value rows through the KvDao of AppDatabase. Each operation waits until it
 * is subscribed and then runs on the io scheduler.
 */
package app.cache.room.store

import app.cache.room.KvEntry
import app.core.lib.common.cache.room.AppDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object KvStore {

    @JvmStatic
    fun getInstance(): KvStore = this

    fun join(prefix: String, name: String): String = prefix + name

    /**
     * put runs the same write as save but reports only completion, not the stored entry.
     */
    fun put(key: String, value: String): Completable = Completable.fromAction { write(key, value) }
        .subscribeOn(Schedulers.io())

    fun save(key: String, value: String): Maybe<KvEntry> = Maybe.fromCallable { write(key, value) }
        .subscribeOn(Schedulers.io())

    /**
     * A missing key and a null text both give an empty string.
     */
    fun load(key: String): Single<String> = AppDatabase.instance.kvDao().find(key)
        .map { it.json ?: "" }
        .defaultIfEmpty("")
        .subscribeOn(Schedulers.io())

    fun putTime(key: String, time: Long): Maybe<KvEntry> = Maybe.fromCallable {
        val dao = AppDatabase.instance.kvDao()
        val now = System.currentTimeMillis()
        val old = dao.findByKey(key)
        // Keeps the text, count and creation time of any existing row, setting only the timestamp
        // to time and the update time to now.
        dao.insertAndReturn(KvEntry(key, old?.text1, old?.int1 ?: 0, time, old?.createdAt ?: now, now))
    }.subscribeOn(Schedulers.io())

    private fun write(key: String, value: String): KvEntry {
        val dao = AppDatabase.instance.kvDao()
        val now = System.currentTimeMillis()
        // Resets count to 0 and keeps createdAt. A row created at 100 and written at 500 becomes
        // (value, 0, 500, 100, 500).
        val entry = KvEntry(key, value, 0, now, dao.findByKey(key)?.createdAt ?: now, now)
        return dao.insertAndReturn(entry)
    }
}
