/*
 * Fragment base class that calls the onBindingReady hook after the parent's onDestroyView; the
 * hook does nothing unless a subclass overrides it.
 */
package app.redpack.ui.base

import androidx.databinding.ViewDataBinding
import app.base.mvvm.BaseViewModel
import app.base.mvvm.BaseFragment as BaseVmFragment

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> :
    BaseVmFragment<T, VM>() {

    /**
     * 子类可重写的回调，默认为空实现；在[onDestroyView]中被调用
     */
    override fun onBindingReady() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onBindingReady()
    }
}
