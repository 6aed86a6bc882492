/*
 * LiveData whose setValue can be called from any thread: on the main thread it sets the value at
 * once, elsewhere it posts to the main thread.
 */
package lib.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class ValueHolder<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T?) : super(value)

    override fun setValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value)
        } else {
            super.postValue(value)
        }
    }

    /**
     * Always defers delivery, even when called on the main thread.
     */
    fun post(value: T?) {
        postValue(value)
    }
}
