/*
 * Fragment base that builds its view from a data binding and then runs setup in a fixed order. The
 * subclass creates the binding, its root becomes the fragment view, and once the view exists
 * initData runs before bindViews.
 */
package app.base.arch.ui.page.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

abstract class BaseFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    /**
     * Tied to the view lifecycle, so coroutines started here are cancelled when the view is
     * destroyed; reading it while no view exists throws.
     */
    val uiScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    abstract fun initData()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun bindViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        bindViews()
    }
}
