/*
 * Fragment for the vest_b1_home layout that hands its behaviour to an anonymous VestComponent
 * whose fragment property points back at this fragment. initData registers the component as a
 * lifecycle observer. initListener sends clicks on three views to the component's listeners.
 */
package com.cc.bb.base.b

import android.view.View
import app.common.base.BaseFragment2
import app.vest.core.main.task.widget.Holder
import com.alibaba.android.arouter.facade.annotation.Route
import net.diandroidwgx.tdpctsbanana.R

@Route(path = "/vestB1/fm/home")
class VestBFragment : BaseFragment2() {

    val component = object : VestComponent() {
        override val fragment: BaseFragment2
            get() = this@VestBFragment
    }

    override fun getLayoutId(): Int = R.layout.vest_b1_home

    override fun initData() {
        lifecycle.addObserver(component)
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.vest_ad).setOnClickListener(component.adClickListener)
        requireView().findViewById<View>(R.id.vest_gold).setOnClickListener(component.goldClickListener)
        val suspense = requireView().findViewById<Holder>(R.id.vest_suspense)
        // The click is reported as position 0 along with the Holder itself.
        suspense.setOnClickListener { component.suspenseClickListener.onSuspenseClick(0, suspense) }
    }
}
