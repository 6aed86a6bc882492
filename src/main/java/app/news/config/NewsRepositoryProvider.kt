/*
 * Lazily obtains the NativeAdLoader through RepositoryInitializer and forwards each hot-news
 * request, by page and channel, to its loadHotNews extension.
 */
package app.news.config

import app.feed.model.ItemRecord
import app.news.data.model.impl.NativeAdLoader
import app.news.data.model.impl.loadHotNews
import app.ui.model.Result2

class NewsRepositoryProvider {
    @JvmField
    val repositoryLazy: Lazy<NativeAdLoader> = lazy(RepositoryInitializer)

    suspend fun requestHotNews(page: Int, channelId: String): Result2<List<ItemRecord>> =
        repositoryLazy.value.loadHotNews(page, channelId)
}
