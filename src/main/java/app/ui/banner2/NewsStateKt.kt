package app.ui.banner2

import com.tz.gg.zz.lock.empty.NewsState
import oooOOooo.oo0OO000.oOoOoO00_2

val newsState = oOoOoO00_2<NewsState>()

fun setNewsIfEmpty(state: NewsState) {
    if (newsState.o0oOoOOO() == null || newsState.o0oOoOOO() == NewsState.EMPTY) {
        newsState.ooO0O0OO(state)
    }
}
