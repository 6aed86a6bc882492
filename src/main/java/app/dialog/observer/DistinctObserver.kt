package app.dialog.observer

import androidx.lifecycle.MutableLiveData

class DistinctObserver<T>(defaultValue: T) : MutableLiveData<T>(defaultValue) {

    override fun setValue(value: T) {
        // A value equal by == to getValue() is dropped.
        if (value == getValue()) return
        super.setValue(value)
    }

}
