/*
 * Keeps one key-value row, keyed by this class's name. Its int2 holds the latest response or
 * failure time, and text1 holds a status string.
 */
package app.config.online

import app.cache.room.KvEntry
import app.core.lib.common.cache.room.AppDatabase

object OnlineRespStore {

    private val key: String = OnlineRespStore::class.java.name

    /**
     * Returns 0 when no row has been saved yet.
     */
    fun getRespAt(): Long = AppDatabase.instance.kvDao().findByKey(key)?.int2 ?: 0L

    fun getRespStatus(): String = AppDatabase.instance.kvDao().findByKey(key)?.text1 ?: ""

    fun setRespAt(time: Long) {
        // A null status leaves any stored text1 untouched and only moves the time.
        save(time, null)
    }

    fun setLastFailTime(time: Long) {
        // A failure stores an empty status, overwriting whatever status was saved before.
        save(time, "")
    }

    /**
     * Reads and then writes the row without locking, so both calls must run off the main thread,
     * which Room requires.
     */
    private fun save(time: Long, status: String?) {
        val dao = AppDatabase.instance.kvDao()
        val entry = dao.findByKey(key)
        if (entry == null) {
            dao.insert(KvEntry(key, status ?: "", 0, time, time, time))
        } else {
            if (status != null) entry.text1 = status
            entry.int2 = time
            entry.updateAt = time
            dao.update(entry)
        }
    }
}
