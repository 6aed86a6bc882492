/*
 * Holds the tab list result and page state for the multi-tab news screen, and when cleared with
 * type 0 it calls the news cache manager's load with null.
 */
package app.news.multi.tab

import androidx.lifecycle.MutableLiveData
import api.base.ui.ApiViewModel
import app.feed.model.ItemCallback
import app.feed.model.StringPair
import app.news.config.ConfigInitializer as ItemLoader
import app.news.manager.NewsCacheManager
import app.ui.model.Result2

class MultiTabViewModel(val repository: ItemLoader) : ApiViewModel() {
    val tabsLiveData = MutableLiveData<Result2<List<StringPair>>>()

    var type: Int = -1
    var tabKey: String = ""
    var presenter: ItemCallback? = null

    override fun onCleared() {
        // Only type 0 touches the cache, which matches the cached-tab check in the fragment's
        // loadCurrentTab.
        if(type==0) {
            NewsCacheManager.getInstance().load(null)
        }
    }
}
