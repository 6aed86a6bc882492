/*
 * A fragment base that runs the subclass's initView before the parent's onPageReady and exposes
 * the parent's binding as mDataBinding.
 */
package common.lib.core.kit.base.frame

import androidx.databinding.ViewDataBinding

abstract class BaseFragment : app.base.ui.BaseFragment() {

    val mDataBinding: ViewDataBinding
        get() = getBinding()

    abstract fun initView()

    override fun onPageReady() {
        initView()
        super.onPageReady()
    }
}
