/*
 * Serializes news items to JSON with Gson and writes them to the cache file resolved from the
 * given name.
 */
package app.news.data.model.impl

import app.feed.model.ItemRecord
import app.storage.files.FileUtils
import com.google.gson.Gson

/**
 * 缓存数据到本地文件
 * @param items 待缓存的新闻列表
 * @param fileName 缓存文件名
 * @return 缓存是否成功
 */
fun News360Impl.writeToCache(items: List<ItemRecord>, fileName: String): Boolean {
    val jsonString = try {
        Gson().toJson(items)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // A serialization failure returns false without touching the file.
    if (jsonString == null) return false
    val cacheFile = getCacheFile(fileName)
    return FileUtils.writeFileText(cacheFile.path, jsonString)
}
