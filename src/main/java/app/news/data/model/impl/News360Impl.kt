/*
 * Adapts a remote news service to NewsDataSource. Each network load runs on the IO dispatcher,
 * checks the active NavigationState entry first, then passes that entry's fields to the lazily
 * built NewsApi and wraps the response in a Result2. News lists become ItemRecord rows through
 * toResult, and each row carries a NewsItemBinder that sets up click handling once its views are
 * bound. History is read from or written to the cache only while NavigationState reports
 * animating.
 */
package app.news.data.model.impl

import android.content.Context
import android.view.View
import app.feed.model.ItemRecord
import app.feed.model.StringPair
import app.feed.model.ViewGroupHolder
import app.logging.Logger2
import app.news.api.NewsDataSource
import app.news.config.api.NewsApi
import app.storage.files.AppContext
import app.storage.files.CacheFiles
import app.ui.model.Result2
import app.ui.model.ResultCallback
import app.ui.navigation.NavigationState
import app.ui.navigation.NavigationTag
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class News360Impl : NewsDataSource {

    /**
     * NewsProvider is not involved here: NewsApiProvider builds the API on the first getApi call,
     * and this instance then reuses it. Kotlin's default lazy is synchronized, so concurrent first
     * loads build it only once.
     */
    private val apiLazy = lazy(NewsApiProvider)

    private fun getApi(): NewsApi {
        return apiLazy.value
    }

    /**
     * Returns status 1 with no list when the response is null or its inner list is null or empty,
     * for example a body whose data.data is []. Otherwise it returns status 0 with one ItemRecord
     * per News, in response order.
     */
    private fun toResult(result: HttpResponseWarp<List<News>>?): Result2<List<ItemRecord>> {
        if (result == null) {
            return Result2(1, oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 172))
        }

        val dataWrap = result.data

        val newsList = dataWrap?.data
        if (newsList == null || newsList.isEmpty()) {
            return Result2(1, oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 124))
        }

        val lazy = ArrayList<ItemRecord>()
        for (o in newsList) {
            val ii = ItemRecord()
            ii.description = o.title
            ii.author = ""
            ii.owner = o.from
            ii.badge = o.timestamp
            ii.tags = o.imageUrls
            ii.footer = o.url
            ii.updateLabel(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 89))
            ii.viewCache = NewsItemBinder(ii)
            // Type is 1 when the item has at least one image URL and 0 otherwise. A null imageUrls
            // counts as size 0, so three URLs give 1 and null gives 0.
            ii.type = if (ii.tags?.size ?: 0 > 0) 1 else 0
            lazy.add(ii)
        }
        return Result2(0, oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 133), lazy)
    }

    /**
     * Maps a name to a file in a fixed subdirectory of the cache directory, named by the md5 of
     * the name, so the same name always gives the same path. File only builds the path and creates
     * nothing on disk.
     */
    fun getCacheFile(name: String): File {
        val files = CacheFiles
        val name1 = files.md5(name)
        val context = AppContext.getContext()
        val cacheDirectory = files.getCacheDirectory(context)
        val cache = File(cacheDirectory, oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 69))
        val newFile = File(cache, name1)
        return newFile
    }

    /**
     * Returns status 1 without touching the network when there is no active state or the state is
     * not of kind 0. Otherwise the state's fields and the keyword go to getMsg, and page is not
     * passed on.
     */
    override suspend fun loadNews(keyword: String, page: Int): Result2<List<ItemRecord>> {
        return withContext(Dispatchers.IO) {
            val state = NavigationState.get.getActiveState()
            val result: Result2<List<ItemRecord>> = if (state == null) {
                Result2(1, oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 166))
            } else if (!state.isKind(0)) {
                Result2(1, oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 21))
            } else {
                var news: HttpResponseWarp<List<News>>? = null
                try {
                    val request = getApi().getMsg(state.title, state.subtitle, keyword, state.summary, state.url, state.label)
                    // Any exception from building or executing the call leaves news null, and so
                    // does a null body. Either way toResult reports status 1 instead of throwing.
                    val httpResponse = request.execute().body()

                    news = httpResponse
                } catch (error: Throwable) {
                    error.printStackTrace()
                }

                toResult(news)
            }
            result
        }
    }

    /**
     * Uses the same state gate and error handling as loadNews, but calls fetchQihooNews without a
     * keyword. page is unused here too.
     */
    override suspend fun loadHot(page: Int): Result2<List<ItemRecord>> {
        return withContext(Dispatchers.IO) {
            val state = NavigationState.get.getActiveState()
            val result: Result2<List<ItemRecord>> = if (state == null) {
                Result2(1, oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 155))
            } else if (!state.isKind(0)) {
                Result2(1, oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 34))
            } else {
                var news: HttpResponseWarp<List<News>>? = null
                try {
                    val request = getApi().fetchQihooNews(state.title, state.subtitle, state.summary, state.url, state.label)
                    val httpResponse = request.execute().body()
                    news = httpResponse
                } catch (error: Throwable) {
                    error.printStackTrace()
                }
                toResult(news)
            }
            result
        }
    }

    /**
     * Reads cached records for the channel on the IO dispatcher, but only while
     * NavigationState.animating is true. When it is false, the method returns null without reading
     * the cache.
     */
    override suspend fun loadHistory(channel: String): List<ItemRecord>? {
        val state = NavigationState.get.animating
        Logger2.i(
            NavigationTag.WIDGET_TAG,
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 249),
            oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 189) + state
        )

        if (state) {
            return withContext(Dispatchers.IO) {
                ReadFromCacheSuspend(this@News360Impl, channel)()
            }
        }

        return null
    }

    /**
     * Writes only when animating is true and news is non-null, so an empty list is still written.
     * Otherwise it returns false; when it writes, it returns whatever writeToCache returns. The
     * logged count is 0 for null news.
     */
    override suspend fun writeHistory(channel: String, news: List<ItemRecord>?): Boolean {
        val state = NavigationState.get.animating
        Logger2.i(
            NavigationTag.WIDGET_TAG,
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 176),
            "${oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 59)}$state${oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 171)}${news?.size ?: 0}"
        )

        return if (state && news != null) {
            withContext(Dispatchers.IO) {
                writeToCache(news, channel)
            }
        } else {
            false
        }
    }
    /**
     * Fetches tab categories behind the same state gate. A null body or an empty category list
     * gives status 1. Categories whose available flag is false are dropped, so if every category
     * is unavailable the result is status 0 with an empty list.
     */
    override suspend fun loadTopics(page: Int): Result2<List<StringPair>> {
        return withContext(Dispatchers.IO) {
            val state = NavigationState.get.getActiveState()
            val result: Result2<List<StringPair>> = if (state == null) {
                Result2(1, oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 218))
            } else if (!state.isKind(0)) {
                Result2(1, oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 142))
            } else {
                var news: HttpResponse<List<NewsCate>>? = null
                try {
                    val request = getApi().getTab(state.title, state.subtitle, state.summary, state.url, state.label)
                    val httpResponse = request.execute().body()
                    news = httpResponse
                } catch (error: Throwable) {
                    error.printStackTrace()
                }
                if (news == null) {
                    Result2(1, oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 141))
                } else {
                    val cateList = news.data
                    if (cateList == null || cateList.isEmpty()) {
                        Result2(1, oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 172))
                    } else {
                        val lazy = ArrayList<StringPair>()
                        for (m in cateList) {
                            if (m.available) {
                                // Each kept category becomes a pair of its name and its c field.
                                lazy.add(StringPair(m.name, m.c))
                            }
                        }
                        Result2(0, oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 133), lazy)
                    }
                }
            }
            result
        }
    }

    companion object {
        /**
         * Shared instance, created through News360ImplFactory on the first access to value.
         */
        val instanceLazy: Lazy<News360Impl> = lazy(News360ImplFactory)

        init {
            // Evaluated once at class load; the result is unused.
            oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 168)
        }
    }

    /**
     * Attached to each ItemRecord and invoked with a ViewGroupHolder once the item's views exist.
     * It records the entry key and the views' context, and gives every view the same click
     * listener.
     */
    class NewsItemBinder(val news: ItemRecord) : ResultCallback<Any?> {
        var newsId: String = ""
        var context: Context = AppContext.getContext()

        /**
         * Looks up the entry for newsId on first access and caches it. Reading it before accept
         * has set newsId looks up the empty string and keeps that result.
         */
        val contentLazy = lazy {
            val state = NavigationState.get
            state.findEntry(newsId)
        }

        val clickListener: View.OnClickListener = NewsView_OnClickListener_Impl(this)

        override fun accept(result: Any?) {
            // Any argument that is not a ViewGroupHolder, including null, throws a
            // ClassCastException here.
            val value    = result as ViewGroupHolder
            this.newsId = value.key
            this.context = value.view.context
            val views = value.views
            for (v in views) {
                v.setOnClickListener(this.clickListener)
            }
        }
    }


}
