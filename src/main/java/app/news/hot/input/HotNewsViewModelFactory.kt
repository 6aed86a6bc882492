package app.news.hot.input

import app.core.util.text.StringDecoder
import app.news.config.NewsRepositoryProvider
import oooOOooo.oo0OO000.oOOOOoo0
import oooOOooo.oo0OO000.oOoo0O0

class HotNewsViewModelFactory : oOoo0O0.oOoOoOo {
    @Suppress("UNCHECKED_CAST")
    override fun <T : oOOOOoo0> o0O000O0(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            return HotNewsViewModel(NewsRepositoryProvider()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 172))
    }
}
