package app.db.dao

import app.account.model.CacheEntry

interface EntryDao {

    fun delete(vararg arr: CacheEntry)

    fun insert(vararg arr: CacheEntry): Int

    fun countRange(max: Int, min: Int): Int

    fun queryFirst(): CacheEntry?

    fun queryAll(sessionId: String): List<CacheEntry>

    fun queryByKey(sessionId: String): List<CacheEntry>

    fun queryPage(startPage: Int): List<CacheEntry>

    fun queryLimit(sessionId: String, count: Int): List<CacheEntry>

    fun queryRange(sessionId: String, end: Int, start: Int): List<CacheEntry>

    fun members(sessionId: String): List<CacheEntry> = queryAll(sessionId)

    fun findByGameId(gameId: Int): List<CacheEntry> = queryByKey(gameId.toString())
}
