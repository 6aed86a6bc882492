/*
 * Holds shared news state, which setNewsIfEmpty replaces only while it is unset or EMPTY.
 */
package app.ui.banner2

import com.tz.gg.zz.lock.empty.NewsState
import androidx.lifecycle.MutableLiveData

val newsState = MutableLiveData<NewsState>()

fun setNewsIfEmpty(state: NewsState) {
    if (newsState.getValue() == null || newsState.getValue() == NewsState.EMPTY) {
        newsState.setValue(state)
    }
}
