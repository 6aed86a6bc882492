/*
 * Fetches pages of hot news for a channel through the repository and publishes each result to one
 * of two LiveData streams, one for refreshes and one for appends, and interleaves placeholder
 * entries into loaded lists. The page counter, first-load flag and tracked list size persist
 * across calls, so a refresh resets paging to page 1 and, through insertPlaceholders with
 * isRefresh true, restarts the placeholder spacing.
 */
package app.news.hot.input

import api.base.ui.ApiViewModel
import app.core.util.text.StringDecoder
import app.dp.init.AdapterSetup
import app.feed.model.ItemCallback
import app.feed.model.ItemRecord
import app.fragment.model.KeyedPair
import app.news.config.NewsRepositoryProvider
import app.ui.model.Result2
import app.ui.navigation.NavigationState
import java.util.concurrent.atomic.AtomicInteger
import androidx.lifecycle.MutableLiveData

class HotNewsViewModel(private val repository: NewsRepositoryProvider) : ApiViewModel() {

    private val _refreshResult = MutableLiveData<Result2<List<ItemRecord>>>()

    val refreshResults get() = _refreshResult

    private val _appendResult = MutableLiveData<Result2<List<ItemRecord>>>()

    val appendResults get() = _appendResult

    /**
     * Last page number that loaded successfully; appends request the page after it.
     */
    private var pageCounter = AtomicInteger(0)
    /**
     * Chooses which NavigationState setting gives the spacing; cleared once a placeholder is
     * inserted and set again on refresh.
     */
    private var isFirstLoad = true

    // 搜索关键词和频道ID
    var searchKeyword: String = ""
    var channelId: String = ""

    @JvmField
    var pageSettings: ItemCallback? = null

    // 跟踪已加载+插入占位符后的列表大小
    private var loadedListSize = 0

    // 每隔多少条插入一个占位符，首次加载与后续加载取不同配置
    fun getPageSize(): Int {
        val ints =
            if (isFirstLoad) NavigationState.get.maxDepth else NavigationState.get.retryLimit
        return ints
    }



    /**
     * 处理占位符添加逻辑，更新loadedListSize
     */
    fun insertPlaceholders(isRefresh: Boolean, dataList: List<Any>): List<Any> {
        // 创建新的可变列表，用于插入占位符
        val updatedList = dataList.toMutableList()

        if (isRefresh) {
            isFirstLoad = true
            // 刷新时重置已加载数量
            loadedListSize = 0
        }

        // 计算需要插入广告的位置，每pageSize条消息插入一个广告
        var currentPos = getPageSize() - loadedListSize
        // Clamp so a carried-over size larger than the spacing inserts at the list head rather
        // than at a negative index.
        if (currentPos < 0) currentPos = 0

        // Example with both settings at 5 and 12 items: placeholders go in at 5 and 11, giving 14
        // items, and the loop stops at 17.
        while (currentPos < updatedList.size) {
            val placeholder = StringDecoder.decode(byteArrayOf(), 37)
            val adLoader = AdapterSetup.pickRandomBinder()
            val viewFactory = AdapterSetup.createItemDecoration()

            updatedList.add(
                currentPos,
                KeyedPair(
                    placeholder,
                    adLoader,
                    viewFactory
                )
            )
            isFirstLoad = false
            currentPos += getPageSize() + 1 // +1 是为了跳过刚刚插入的占位符
        }

        // 更新loadedListSize为当前已加载+插入占位符后的列表大小
        loadedListSize = updatedList.size - (currentPos - getPageSize())


        return updatedList
    }



    fun loadHotNews(isRefresh: Boolean) {
        launch {

            val page: Int = if (isRefresh) {
                1
            } else {
                pageCounter.get() + 1
            }
            repository.requestHotNews(page, channelId).also { result ->
                if (result.isSuccess()) {
                    // Only a success advances the counter, so a failed append retries the same
                    // page.
                    pageCounter.set(page)
                }
                if (isRefresh) {
                    _refreshResult.postValue(result)
                } else {
                    _appendResult.postValue(result)
                }
            }
        }
    }
}
