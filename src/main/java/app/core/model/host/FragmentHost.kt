package app.core.model.host

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable as oO0oo0
import androidx.lifecycle.LifecycleOwner

interface FragmentHost {


    fun observeFragment() : oO0oo0<Fragment>
    fun attach(owner: LifecycleOwner)
}
