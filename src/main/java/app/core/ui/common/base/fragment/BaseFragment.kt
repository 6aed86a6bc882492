package app.core.ui.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment whose view is a data binding, kept while the view lives. */
abstract class BaseFragment : Fragment() {

    var bindingInstance: ViewDataBinding? = null

    fun getBinding(): ViewDataBinding = bindingInstance!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onEmptyState()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        bindingInstance = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingInstance?.unbind()
        bindingInstance = null
    }
}
