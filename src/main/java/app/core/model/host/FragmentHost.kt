/*
 * Declares a host that emits Fragment instances as an RxJava Observable and binds itself to a
 * lifecycle owner.
 */
package app.core.model.host

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner

interface FragmentHost {


    fun observeFragment() : Observable<Fragment>
    fun attach(owner: LifecycleOwner)
}
