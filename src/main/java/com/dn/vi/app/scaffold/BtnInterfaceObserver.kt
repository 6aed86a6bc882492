/*
 * Ties an Int result observer to one fragment. Values arrive through handle, the default result is
 * Activity.RESULT_CANCELED, and on ON_DESTROY any pending source is disposed so it no longer
 * emits.
 */
package com.dn.vi.app.scaffold

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Int results of a fragment; a fragment destroyed without a result delivers none.
 */
class BtnInterfaceObserver(val fragment: Fragment) : ReactiveFragmentResultObserver<Int>() {

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose()
            }
        })
    }

    override fun createDefault(): Int = Activity.RESULT_CANCELED

    fun handle(value: Int) {
        postValue(value)
    }
}
