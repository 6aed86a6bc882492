/*
 * Supplies HotNewsViewModel, built with a new NewsRepositoryProvider, to ViewModelProvider; a
 * class that HotNewsViewModel cannot be assigned to is rejected with IllegalArgumentException.
 */
package app.news.hot.input

import app.core.util.text.StringDecoder
import app.news.config.NewsRepositoryProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HotNewsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            return HotNewsViewModel(NewsRepositoryProvider()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 172))
    }
}
