/*
 * Keeps loaded page history and publishes the slots of the page dated today. At construction it
 * subscribes to the loader on the main thread, with StateUpdater handling results and
 * ErrorMessageConsumer logging failures.
 */
package app.history.list

import app.base.BaseViewModel
import app.cache.loader.PageLoader
import app.cache.model.PageCache
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import lib.strings.StringDecoder
import java.text.SimpleDateFormat

class HistoryPresenter : BaseViewModel() {
    companion object NoState
    var state = PageCache(arrayListOf())

    val lazyComponent = lazy {
        PageLoader()
    }

    val resultSubject = MutableLiveData<ArrayList<PageCache.PageEntry.PageSlot>>()

    init {

        addJob(lazyComponent.value.load().
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(StateUpdater<PageCache>(this), ErrorMessageConsumer))


    }

    /**
     * Returns the first page index whose pageId formats like the current time under the same
     * pattern, else -1, including when pages is empty.
     */
    fun findTodayIndex(): Int {

        val now = System.currentTimeMillis()

        val dateFmt = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 74))

        val today = dateFmt.format(now)

        state.pages.forEachIndexed { index, page ->
            val day = dateFmt.format(page.pageId)
            if (today == day) {
                return index
            }
        }

        return -1
    }

}
