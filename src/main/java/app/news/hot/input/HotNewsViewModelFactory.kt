package app.news.hot.input

import app.core.util.text.StringDecoder
import app.news.config.NewsRepositoryProvider
import androidx.lifecycle.ViewModel as oOOOOoo0
import androidx.lifecycle.ViewModelProvider as oOoo0O0

class HotNewsViewModelFactory : oOoo0O0.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : oOOOOoo0> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            return HotNewsViewModel(NewsRepositoryProvider()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 172))
    }
}
