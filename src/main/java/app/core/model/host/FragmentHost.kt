package app.core.model.host

import androidx.fragment.app.Fragment
import oO00o00O.o0O000O0.o0O000O0.oOoOoOo.oO0oo0
import util.lifecycle.LifecycleOwner

interface FragmentHost {


    fun observeFragment() : oO0oo0<Fragment>
    fun attach(owner: LifecycleOwner)
}
