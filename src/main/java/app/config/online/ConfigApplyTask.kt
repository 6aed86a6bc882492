/*
 * Saves an online config payload as JSON in the Room key-value table. It inserts a row the first
 * time and updates that same row afterwards.
 */
package app.config.online

import app.cache.room.KvEntry
import app.core.lib.common.cache.room.AppDatabase
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import support.text.TextDecoder

internal class ConfigApplyTask(
    private val response: ApiResponse<OnlineConfig>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = TextDecoder.decode(byteArrayOf(), 28)
        // Gson writes a null payload as the text null, so a response without data still stores a
        // value.
        val json = Gson().toJson(response.data)
        val now = System.currentTimeMillis()
        val dao = AppDatabase.instance.kvDao()
        // Looking the key up first makes repeated saves update one row instead of inserting
        // duplicates.
        val entry = dao.findByKey(key)
        if (entry == null) {
            // A new row gets the same timestamp in all three time fields.
            dao.insert(KvEntry(key, json, 0, now, now, now))
        } else {
            entry.text1 = json
            // int2 holds the save time, the same field OnlineRespStore reads back as its response
            // time.
            entry.int2 = now
            entry.updateAt = now
            dao.update(entry)
        }
    }
}
