/*
 * Key-value data access. Subclasses provide insert, update, delete and a lookup that may return
 * null, which find turns into an empty Maybe.
 */
package app.cache.room

import io.reactivex.rxjava3.core.Maybe

abstract class KvDao {

    abstract fun insert(entry: KvEntry)

    open fun insertAndReturn(entry: KvEntry): KvEntry {
        insert(entry)
        return entry
    }

    abstract fun update(entry: KvEntry)

    abstract fun delete(entry: KvEntry): Int

    abstract fun findByKey(sql: String?): KvEntry?

    fun find(key: String): Maybe<KvEntry> = Maybe.fromCallable { findByKey(key) }
}
