/*
 * Keeps int and long values in the Room key-value table. Sync methods run on the caller's thread.
 * Async wraps reads and writes in RxJava types subscribed on the IO scheduler, so the work starts
 * only on subscription.
 */
package app.data.local.core.cache.room.kv

import app.cache.room.KvEntry
import app.core.lib.common.cache.room.AppDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object KvStore {

    /**
     * Reads int1; an absent key gives defValue.
     */
    fun getInt(key: String, defValue: Int): Int = AppDatabase.instance.kvDao().findByKey(key)?.int1 ?: defValue

    // Stores the value together with the time it was written.
    fun putInt(key: String, value: Int) {
        val dao = AppDatabase.instance.kvDao()
        val now = System.currentTimeMillis()
        // The old row supplies text1 and created_at. A key first written at time 1000 and again at
        // 5000 keeps created_at 1000 and gets update_at 5000.
        val old = dao.findByKey(key)
        dao.insertAndReturn(KvEntry(key, old?.text1, value, now, old?.createdAt ?: now, now))
    }

    fun async(): Async = Async

    object Async {

        fun getInt(key: String, defValue: Int): Single<Int> =
            Single.fromCallable { KvStore.getInt(key, defValue) }.subscribeOn(Schedulers.io())

        fun putInt(key: String, value: Int): Completable =
            Completable.fromAction { KvStore.putInt(key, value) }.subscribeOn(Schedulers.io())

        fun getLong(key: String, defValue: Long): Single<Long> =
            Single.fromCallable { AppDatabase.instance.kvDao().findByKey(key)?.int2 ?: defValue }
                .subscribeOn(Schedulers.io())

        fun putLong(key: String, value: Long): Completable = Completable.fromAction {
            val dao = AppDatabase.instance.kvDao()
            val now = System.currentTimeMillis()
            val old = dao.findByKey(key)
            // Keeps the existing int1, or 0 for a new key, beside the new long.
            dao.insertAndReturn(KvEntry(key, old?.text1, old?.int1 ?: 0, value, old?.createdAt ?: now, now))
        }.subscribeOn(Schedulers.io())

        fun getEntry(key: String): Maybe<KvEntry> = AppDatabase.instance.kvDao().find(key).subscribeOn(Schedulers.io())
    }
}
