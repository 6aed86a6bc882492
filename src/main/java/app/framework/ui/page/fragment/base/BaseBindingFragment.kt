/*
 * Base fragment that inflates a binding through onCreateBinding, ties it to the view lifecycle,
 * calls initData once the view exists, and unbinds when the view is torn down. Subclasses must not
 * use mBinding before onCreateView.
 */
package app.framework.ui.page.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment : Fragment() {

    lateinit var mBinding: ViewDataBinding

    abstract fun initData()

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = onCreateBinding(inflater, container)
        // Using viewLifecycleOwner rather than the fragment itself stops LiveData updates to the
        // layout after onDestroyView, even though the fragment may live on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs after onCreateView has returned, so mBinding and its views are ready to
        // use.
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mBinding keeps referring to the unbound object until the next onCreateView replaces it.
        mBinding.unbind()
    }
}
