/*
 * A base activity that sets a data-binding layout from layoutId as the content view, bound to this
 * activity's lifecycle, and unbinds it in onDestroy. The ViewModel is built by createViewModel on
 * first access and then reused.
 */
package api.base.ui.binding

import androidx.databinding.ViewDataBinding
import api.base.ui.ApiViewModel
import api.base.ui.BaseActivity
import androidx.databinding.DataBindingUtil

abstract class BaseBindingActivity<T : ViewDataBinding, VM : ApiViewModel> : BaseActivity() {

    lateinit var binding: T

    /**
     * Lazy, so createViewModel runs on first use of viewModel and not during onCreate.
     */
    val viewModel: VM by lazy {
        createViewModel()
    }

    abstract val layoutId: Int

    /*
     * 只定义一个viewModel实例，需要子类对于viewModel进行构造
     */
    abstract fun createViewModel(): VM

    override fun initBinding() {
        // Runs as the first setup step of onCreate, so binding exists before initView.
        binding = DataBindingUtil.setContentView(this, layoutId)
        // 设置生命周期持有者，使得生命周期绑定
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.lifecycleOwner = null
    }
}
