/*
 * Loads page history and flattens it into display rows. At construction it subscribes to the
 * loader on the main thread; RowsLoader stores the result and posts rows, and errors are dropped.
 */
package app.history.list

import app.base.BaseViewModel
import app.cache.loader.PageLoader
import app.cache.model.CacheKey
import app.cache.model.PageCache
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData

class HistoryViewModel : BaseViewModel() {
    val lazyComponent = lazy {
        PageLoader()
    }

    var state = PageCache(arrayListOf())

    val resultSubject = MutableLiveData<ArrayList<CacheKey>>()


    init {
        addJob(lazyComponent.value.load().
            observeOn(AndroidSchedulers.mainThread()).
                subscribe(RowsLoader<PageCache>(this), IgnoreErrorConsumer))
    }
}
