/*
 * Reads the cached JSON text for a key from the News360Impl cache file and parses it with Gson
 * into a list of items.
 */
package app.news.data.model.impl

import app.feed.model.ItemRecord
import app.storage.files.FileUtils
import com.google.gson.Gson

class ReadFromCacheSuspend(private val cache: News360Impl, private val key: String) {
    suspend operator fun invoke(): List<ItemRecord>? {
        val file = cache.getCacheFile(key)
        val json = FileUtils.readFileText(file.path)
        var list: List<ItemRecord>? = null
        if (!json.isNullOrEmpty()) {
            val type = NewsListTypeToken().type
            try {
                list = Gson().fromJson(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Stays null when the file text is null or empty, or when parsing throws; the exception is
        // only printed.
        return list
    }
}
