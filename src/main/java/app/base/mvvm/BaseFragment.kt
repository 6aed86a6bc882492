/*
 * Inflates a fragment's layout through data binding and ties the binding and its LiveData
 * observers to the view lifecycle. createView fills binding from layoutId, then onCreateView sets
 * the binding's lifecycle owner and calls observeLiveData. observeLiveData subscribes to the
 * loading and toast streams of the lazily created view model.
 */
package app.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.base.fragment.BaseDialogFragment

abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment() {

    abstract fun createViewModel(): VM

    abstract val layoutId: Int

    /**
     * Created on first access, so createViewModel runs once per fragment instance however many
     * views are made.
     */
    val viewModel by lazy { createViewModel() }


    lateinit var binding: T


    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // binding must already be set by createView during super.onCreateView, or this lateinit
        // access throws.
        binding.lifecycleOwner = viewLifecycleOwner
        observeLiveData()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Prevent memory leak after fragment destroy
        // Release data binding in onDestroyView, onCreateView will create another one.
        if (::binding.isInitialized) {
            binding.unbind()
            // Remove the binding's reference to the view lifecycle owner
            binding.lifecycleOwner = null
        }
        onBindingReady()
    }


    open fun observeLiveData() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, and
        // the next onCreateView adds them again.
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    // When activity is null, as it is while detached, nothing happens.
                    activity?.finish()
                }
            }
        )
        viewModel.toastMessage.observe(
            viewLifecycleOwner,
            Observer {
                if (it.flag) {
                    showDialog(it.value)
                } else {
                    dismissDialog()
                }
            }
        )
    }

    override fun onBindingReady() {}

    // The layout is inflated through data binding in createView
    override fun contentLayoutId(): Int = 0


}
