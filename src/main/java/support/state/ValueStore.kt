/*
 * add and latest both lock the store. Observers receive values by posting, so rapid adds may
 * deliver only the last one, while the list keeps every value. An empty store gives null.
 */
package support.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Keeps the values added to it in order; latest gives the last one.
 */
class ValueStore<T> {

    private val values = ArrayList<T>()

    private val live = MutableLiveData<T>()

    @Synchronized
    fun add(value: T) {
        values.add(value)
        live.postValue(value)
    }

    @Synchronized
    fun latest(): T? = values.lastOrNull()

    fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        live.observe(owner, observer)
    }
}
