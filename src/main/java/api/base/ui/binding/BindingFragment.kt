/*
 * A base fragment that inflates layoutId with data binding in onCreateView and unbinds it in
 * onDestroyView. BaseFragment's setup runs on the first resume after the view is created, so
 * binding is ready by then. viewModel is built once by createViewModel and outlives view
 * recreation.
 */
package api.base.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import api.base.ui.ApiViewModel
import api.base.ui.BaseFragment
import androidx.databinding.DataBindingUtil

abstract class BindingFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {

    /**
     * Reassigned by every onCreateView and usable only until onDestroyView.
     */
    lateinit var binding: T

    val viewModel: VM by lazy {
        createViewModel()
    }

    abstract val layoutId: Int

    /*
     * 只定义一个viewModel实例，需要继承后对于viewModel进行构造
     */
    abstract fun createViewModel(): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the returned root is added by the fragment host.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // 设置生命周期持有者，使得生命周期绑定
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard prevents a throw if binding was never assigned.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }

}
