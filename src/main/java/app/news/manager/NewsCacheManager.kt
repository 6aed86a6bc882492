/*
 * Keeps one shared in-memory cache of topic tabs and news items for the current load mode, and
 * refreshes it on an IO coroutine. load starts refresh in the background unless the loading flag
 * is set, then passes the result to the callback. refresh uses the mode and a last-success
 * timestamp from preferences to decide whether to refetch. cacheTabs and cacheNews return cached
 * lists only when the requested mode equals currentPageIndex; otherwise they fetch and store
 * non-empty results.
 */
package app.news.manager

import app.feed.model.ItemRecord
import app.feed.model.StringPair
import app.logging.Logger2
import app.storage.files.PreferenceStore
import app.ui.model.ResultCallback
import app.ui.navigation.NavigationState
import app.ui.navigation.NavigationTag
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oooOOooo.oo0OOO00.oOooo000

class NewsCacheManager {

    var cachedTabs: List<StringPair>? = null
    var cachedNews: List<ItemRecord>? = null
    var currentTab: String? = null

    /**
     * -1 marks no mode's cache as valid; refresh sets a real mode only after both tabs and news
     * load.
     */
    var currentPageIndex = -1
    /**
     * True while refresh runs; load skips starting another refresh while it is set.
     */
    private val loading = AtomicBoolean(false)

    companion object {
        private val TAG = oOooo000.oOOOOoo0(byteArrayOf(), 228)
        private val instance: Lazy<NewsCacheManager> = lazy { NewsCacheManager() }

        fun getInstance(): NewsCacheManager {
            return instance.value
        }
    }

    /**
     * When a refresh is already running, this returns without ever calling the callback.
     */
    fun load(callback: ResultCallback<Boolean>?) {
        if (loading.get()) {
            Logger2.i(
                NavigationTag,
                oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 73),
                oOooo000.oOOOOoo0(byteArrayOf(), 145)
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val success = refresh()
            // The callback runs on an IO dispatcher thread, not the caller's thread.
            callback?.accept(success)
        }
    }

    suspend fun refresh(): Boolean {
        Logger2.i(NavigationTag, TAG, oOooo000.oOOOOoo0(byteArrayOf(), 137))

        loading.set(true)
        var success = false
        val index = NewsLoadManager.instance.mode
        val time = Date().time
        val lastTime = PreferenceStore.getPreferences()
            .getLong(oOooo000.oOOOOoo0(byteArrayOf(), 106), 0)
        // The difference is in milliseconds. For example, with an unchanged mode, 10000 elapsed
        // against a 30000 timeout keeps the cache.
        val secondsBetween = time - lastTime
        val refreshTimeoutMillis = NavigationState.get.timeoutMillis

        // Same mode refreshed within the timeout: keep the cached data
        if (index != currentPageIndex || secondsBetween >= refreshTimeoutMillis) {
            // past the timeout the cached tabs and news are fetched again, not reused
            currentPageIndex = -1

            // currentPageIndex is now -1, so cacheTabs and cacheNews match their cache only when
            // index is also -1.
            val tabs = cacheTabs(index)
            if (tabs.isNullOrEmpty()) {
                Logger2.e(
                    NavigationTag,
                    oOooo000.oOOOOoo0(byteArrayOf(), 130),
                    oOooo000.oOOOOoo0(byteArrayOf(), 237)
                )
            } else {

                // Only the first tab's second value is used to load news.
                val tabUrl = tabs[0].second
                val newsList = cacheNews(index, tabUrl)
                if (!newsList.isNullOrEmpty()) {
                    // If either fetch comes back empty, currentPageIndex stays -1, so the next
                    // call refetches whatever the timeout.
                    currentPageIndex = index
                    PreferenceStore.putValue(oOooo000.oOOOOoo0(byteArrayOf(), 153), Date().time)
                    success = true
                }
            }
        } else {
            // success stays false here even though the cached data is kept.
            val builder = StringBuilder()
                .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 139)).append(secondsBetween)
                .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 244)).append(refreshTimeoutMillis)
            Logger2.e(
                NavigationTag,
                oOooo000.oOOOOoo0(byteArrayOf(), 92),
                oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.oOO0oOo(byteArrayOf(), 159, builder)
            )
        }
        loading.set(false)
        Logger2.i(
            NavigationTag,
            oOooo000.oOOOOoo0(byteArrayOf(), 135),
            oOooo000.oOOOOoo0(byteArrayOf(), 178) + success
        )
        return success
    }


    suspend fun cacheTabs(index: Int): List<StringPair>? {
        var tabs: List<StringPair>? = null
        if (index == currentPageIndex) {
            tabs = cachedTabs
        }
        if (tabs != null) return tabs

        val newsService = NewsLoadManager.instance.prefService
        val tabResult = newsService.loadTopics(0)
        tabs = tabResult.data
        // A null or empty result leaves the previous cachedTabs in place.
        if (!tabs.isNullOrEmpty()) {
            cachedTabs = tabs
        }

        return tabs
    }


    suspend fun cacheNews(index: Int, tab: String): List<ItemRecord>? {
        var news: List<ItemRecord>? = null
        if (index == currentPageIndex) {
            news = cachedNews
        }
        if (news != null) return news

        val newsResult = NewsLoadManager.instance.loadNews(tab, 1)

        news = newsResult?.data
        if (!news.isNullOrEmpty()) {
            // currentTab changes only together with a non-empty cachedNews.
            currentTab = tab
            cachedNews = news
        }
        return news
    }
}
