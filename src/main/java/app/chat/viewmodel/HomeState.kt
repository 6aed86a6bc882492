/*
 * A view model that exposes a title decoded from bytes and an observable FlagSnapshot cache.
 */
package app.chat.viewmodel

import app.base.mvvm.BaseViewModel
import app.util.strings.StringDecoder
import androidx.lifecycle.MutableLiveData

class HomeState : BaseViewModel() {
    val title = StringDecoder.decode(byteArrayOf(), 94)
    var cache = MutableLiveData<FlagSnapshot>()
}
