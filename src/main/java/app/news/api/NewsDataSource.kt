/*
 * Declares suspending calls for paged news by channel, hot items and topics, plus reading and
 * writing history lists stored under a key.
 */
package app.news.api

import app.feed.model.ItemRecord
import app.feed.model.StringPair
import app.ui.model.Result2

interface NewsDataSource {
    suspend fun loadNews(channel: String, page: Int): Result2<List<ItemRecord>>
    suspend fun loadHot(page: Int): Result2<List<ItemRecord>>
    suspend fun loadHistory(key: String): List<ItemRecord>?
    suspend fun writeHistory(key: String, items: List<ItemRecord>?): Boolean
    suspend fun loadTopics(page: Int): Result2<List<StringPair>>
}
