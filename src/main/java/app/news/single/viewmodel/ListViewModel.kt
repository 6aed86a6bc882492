/*
 * Loads paged news lists and publishes them through two LiveData streams, newsEvents for first
 * loads and moreEvents for further pages. loadNews runs in a coroutine and takes a one-shot cached
 * list from NewsCacheManager when mode and tab match; otherwise it fetches the page from
 * NewsLoadManager, and a failed first load falls back to stored history. insertPlaceholders
 * splices placeholder items into a list at intervals from getPageSize, keeping cursor and
 * firstPage between calls so the spacing continues across pages.
 */
package app.news.single.viewmodel

import androidx.lifecycle.MutableLiveData
import api.base.ui.ApiViewModel
import app.common.strings.decryption.codec.ByteStringDecoder
import app.dp.init.AdapterSetup
import app.feed.model.ItemRecord
import app.logging.Logger2
import app.news.config.ConfigInitializer
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.fragment.model.KeyedPair as PlaceholderItem
import app.ui.model.Result2
import app.ui.navigation.NavigationState
import app.ui.navigation.NavigationTag
import text.codec.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

class ListViewModel(
    private val repository: ConfigInitializer,
) : ApiViewModel() {
    val newsEvents = MutableLiveData<Result2<List<ItemRecord>>>()
    val moreEvents = MutableLiveData<Result2<List<ItemRecord>>>()
    /**
     * Last page that loaded successfully; the next page number is derived from it.
     */
    private var pageCounter = AtomicInteger(0)
    /**
     * Count of items after the last inserted placeholder, carried into the next insertPlaceholders
     * call.
     */
    private var cursor = 0
    private var firstPage = true

    private suspend fun loadHistory(tab: String?) {
        val safeTab = tab ?: ByteStringDecoder.decode(byteArrayOf(), 151)
        val history = NewsLoadManager.instance.prefService.loadHistory(safeTab)
        // A null or empty history leaves newsEvents unchanged.
        if (!history.isNullOrEmpty()) {
            newsEvents.value =
                Result2(
                    code = 0,
                    message = StringDecoder.decode(byteArrayOf(), 133),
                    data =
                        history,
                )
        }
    }

    fun loadNews(isInitial: Boolean, tab: String?) {
        launch {
            // An initial load restarts at page 1; a further load asks for one past the last
            // successful page.
            val nextPage = if (isInitial) 1 else pageCounter.get() + 1

            val cache = NewsCacheManager.getInstance()
            // Cached news are reused once when they belong to the same page and tab
            val shouldUseCache =
                cache.currentPageIndex ==
                    NewsLoadManager.instance.mode &&
                    tab == cache.currentTab &&
                    !cache.cachedNews.isNullOrEmpty()

            val apiResponse: Result2<List<ItemRecord>> =
                if (shouldUseCache) {
                    Logger2.i(
                        NavigationTag.WIDGET_TAG,
                        StringDecoder.decode(byteArrayOf(), 43),
                        StringDecoder.decode(byteArrayOf(), 115),
                    )
                    // Clearing the tab and the list lets the cache serve only once, so the next
                    // call fetches.
                    cache.currentTab = null
                    val cachedList = cache.cachedNews
                    cache.cachedNews = null
                    Result2(
                        code = 0,
                        message = StringDecoder.decode(byteArrayOf(), 133),
                        data = cachedList,
                    )
                } else {
                    NewsLoadManager.instance.loadNews(tab, nextPage)!!
                }

            // The counter only advances on success, so a failed further load asks for the same
            // page again.
            if (apiResponse.isSuccess()) {
                pageCounter.set(nextPage)
            }

            if (isInitial) {
                newsEvents.value = apiResponse
                // The failed response is posted first, so observers may then get a second value
                // from history.
                if (!apiResponse.isSuccess()) {
                    loadHistory(tab)
                }
            } else {
                moreEvents.value = apiResponse
            }
        }
    }

    fun insertPlaceholders(
        isInitial: Boolean,
        original: List<Any?>,
    ): List<Any?> {
        // While animating, the list is returned as is and cursor and firstPage keep their values.
        if (NavigationState.get.animating) return original

        val result = original.toMutableList()
        if (isInitial) {
            firstPage = true
            cursor = 0
        }

        val startIndex = getPageSize() - cursor
        // When the carried count exceeds the page size, the first placeholder goes at index 0.
        val safeIndex = if (startIndex < 0) 0 else startIndex

        // Each inserted item shifts the following ones by one position
        var currentIndex = safeIndex
        while (currentIndex < result.size) {
            val itemType = StringDecoder.decode(byteArrayOf(), 16)
            val binder = AdapterSetup.pickRandomBinder()
            val decoration = AdapterSetup.createItemDecoration()
            result.add(
                currentIndex,
                PlaceholderItem(
                    itemType,
                    binder,
                    decoration,
                ),
            )
            firstPage = false
            // Example: maxDepth 5, retryLimit 4, 12 items, cursor 0 gives inserts at 5 and 10,
            // then stops at 15.
            currentIndex = getPageSize() + (currentIndex + 1)
        }

        // Continuing the example: 14 - (15 - 4) = 3 items follow the placeholder at index 10.
        cursor = result.size - (currentIndex - getPageSize())
        return result
    }

    /**
     * maxDepth spaces the first placeholder after a reset; retryLimit spaces every later one.
     */
    fun getPageSize(): Int =
        if (firstPage) {
            NavigationState.get.maxDepth
        } else {
            NavigationState.get.retryLimit
        }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 94)
            StringDecoder.decode(byteArrayOf(), 117)
        }
    }
}
