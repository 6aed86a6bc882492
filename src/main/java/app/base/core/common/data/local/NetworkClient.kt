/*
 * Keeps counts with timestamps per key in the Room key-value table. updateCount writes a count
 * with the current time, and CountStore reads the entry back as CountInfo.
 */
package app.base.core.common.data.local

import app.cache.room.KvEntry
import app.core.lib.common.cache.room.AppDatabase

object NetworkClient {

    class CountInfo(val count: Int, val timeMillis: Long)

    class CountStore {
        operator fun get(key: String): CountInfo? =
            AppDatabase.instance.kvDao().findByKey(key)?.let { CountInfo(it.int1, it.int2) }
    }

    fun store(): CountStore = CountStore()

    fun updateCount(key: String, count: Int) {
        val dao = AppDatabase.instance.kvDao()
        val now = System.currentTimeMillis()
        val prev = dao.findByKey(key)
        // For a key that already exists, the earlier text1 and createdAt are kept, so only the
        // count and the times change.
        dao.insert(KvEntry(key, prev?.text1, count, now, prev?.createdAt ?: now, now))
    }
}
