/*
 * LiveData whose update sets the value at once on the main thread and posts it from any other
 * thread.
 */
package platform.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class ObservableValue<T> : MutableLiveData<T>() {

    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
