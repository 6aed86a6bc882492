/*
 * Contract for storing, counting and reading PushMessage records. The two default methods add
 * nothing of their own and forward to queryAll and queryByKey.
 */
package app.db.dao

import app.account.model.PushMessage

interface EntryDao {

    fun delete(vararg arr: PushMessage)

    fun insert(vararg arr: PushMessage): Int

    fun countRange(max: Int, min: Int): Int

    fun queryFirst(): PushMessage?

    fun queryAll(sessionId: String): List<PushMessage>

    fun queryByKey(sessionId: String): List<PushMessage>

    fun queryPage(startPage: Int): List<PushMessage>

    fun queryLimit(sessionId: String, count: Int): List<PushMessage>

    fun queryRange(sessionId: String, end: Int, start: Int): List<PushMessage>

    fun members(sessionId: String): List<PushMessage> = queryAll(sessionId)

    /**
     * The int becomes its decimal string, so 42 is looked up as "42".
     */
    fun findByGameId(gameId: Int): List<PushMessage> = queryByKey(gameId.toString())
}
