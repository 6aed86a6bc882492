/*
 * A singleton that sends news loading to one of two data sources, chosen from the active
 * navigation state's kindCode, and records first-page results as history. mode is read again on
 * every prefService access, so a state change switches sources between calls.
 */
package app.news.manager

import app.feed.model.ConfigState
import app.feed.model.ItemRecord
import app.logging.Logger2
import app.news.api.NewsDataSource
import app.news.data.model.impl.News360Impl
import app.news.data.model.impl.NewsBaiduImpl
import app.presenter.text.codec.util.TextDecoder
import app.ui.model.Result2
import app.ui.navigation.NavigationState
import common.text.StringDecoder

class NewsLoadManager private constructor()
{
    /**
     * kindCode 1 picks the Baidu source. Any other value, including 0 when no state is active,
     * picks the 360 one.
     */
    val prefService: NewsDataSource
        get() = when(mode)
        {
            1 -> NewsBaiduImpl.instance
            else -> News360Impl.instanceLazy.value
        }

    val mode: Int
        get()
        {
            val state: ConfigState? = NavigationState.get.getActiveState()
            return state?.kindCode() ?: 0
        }

    suspend fun loadNews(keyword: String?, page: Int): Result2<List<ItemRecord>>?
    {
        val result: Result2<List<ItemRecord>>
        if (keyword != null)
        {
            result = prefService.loadNews(keyword, page)
        }
        else
        {
            result = prefService.loadHot(page)
        }
        // A null keyword loads hot items and files their history under a decoded default key.
        val body = keyword?:StringDecoder.decode(byteArrayOf(), 22)
        if (page != 1)
        {
            return result
        }
        // prefService is resolved again here, so a mode change during the load could write history
        // to a different source than the one that loaded.
        val success = prefService.writeHistory(body, result.data)
        Logger2.i(StringDecoder.decode(byteArrayOf(), 41), TextDecoder.decode(byteArrayOf(), 143) + success)
        return result
    }

    companion object
    {
        // kotlin.lazy uses synchronized initialization by default, so concurrent first calls share
        // one instance.
        private val instanceLazy = kotlin.lazy{ NewsLoadManager() }

        init
        {
            StringDecoder.decode(byteArrayOf(), 49)
            StringDecoder.decode(byteArrayOf(), 136)
        }

        val instance: NewsLoadManager
            get()
            {
                return instanceLazy.value
            }
    }
}
