package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData as oOoOoO00_2

object FloatCache {
    var floatCache = oOoOoO00_2<Float>()
}
