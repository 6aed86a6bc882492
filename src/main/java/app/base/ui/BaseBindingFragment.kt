/*
 * Fragment base that keeps a data binding only while its view exists. The binding is created in
 * onCreateView. In onViewCreated it gets the view lifecycle as owner and onPageReady runs. It is
 * unbound and cleared in onDestroyView.
 */
package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment : Fragment() {

    var bindingInstance: ViewDataBinding? = null

    /**
     * Throws NullPointerException outside the time between onCreateView and onDestroyView.
     */
    fun getBinding(): ViewDataBinding = bindingInstance!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onPageReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBinding(inflater, container)
        bindingInstance = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The owner is set before onPageReady, so LiveData the subclass binds there follows the
        // view lifecycle.
        getBinding().lifecycleOwner = viewLifecycleOwner
        onPageReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingInstance?.unbind()
        // Clearing the reference lets the old view hierarchy be collected while the fragment
        // itself stays alive, for example on the back stack.
        bindingInstance = null
    }
}
