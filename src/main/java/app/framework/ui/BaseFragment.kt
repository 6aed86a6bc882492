/*
 * Base fragment that inflates a typed data binding in onCreateView and returns that binding's root
 * as the fragment view.
 */
package app.framework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * This is assigned only in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not given a lifecycle owner here, so LiveData in the layout will not
        // update on its own.
        binding = createBinding(inflater, container)
        return binding.root
    }
}
