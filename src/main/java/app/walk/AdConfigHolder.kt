/*
 * Holds a walk page's state. It wraps the step provider, fetched by route at construction, and a
 * new SuspenseAdapter in LiveData. contentView must be set before it is read.
 */
package app.walk

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.bb.base.b.adapter.SuspenseAdapter

open class AdConfigHolder {

    lateinit var contentView: WalkViewContract

    val stepProviderLiveData = MutableLiveData<Any?>(
        ARouter.getInstance().build("/common/step/provider").navigation()
    )

    val adapterLiveData = MutableLiveData<Any>(SuspenseAdapter())

    val listener: SuspenseAdapter.OnSuspenseClickListener? = null
}
