/*
 * A single shared holder of one observable Float LiveData, which can be replaced.
 */
package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData

object FloatCache {
    var floatCache = MutableLiveData<Float>()
}
