package app.config.online

import app.core.lib.common.cache.room.AppDatabase

object OnlineRespStore {

    private val key: String = OnlineRespStore::class.java.name

    fun getRespAt(): Long = AppDatabase.instance.kvDao().findByKey(key)?.int2 ?: 0L

    fun getRespStatus(): String = AppDatabase.instance.kvDao().findByKey(key)?.text1 ?: ""
}
