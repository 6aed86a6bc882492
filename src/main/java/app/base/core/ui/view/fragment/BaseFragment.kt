/*
 * Binding-backed fragment built on BaseFragment2. The content view comes from a binding created
 * after onPrepare. The binding is held only while the view lives, and it is unbound and cleared
 * when the view is destroyed.
 */
package app.base.core.ui.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.lib.ui.base.fragment.ClickHandler.BaseFragment2

abstract class BaseFragment<B : ViewDataBinding> : BaseFragment2() {

    private var binding: B? = null

    abstract fun onPrepare()

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun getLayoutId(): Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        onPrepare()
        // The cast is unchecked, so a binding of the wrong class fails only later, when it is used
        // as B.
        val created = onCreateBinding(inflater, container) as B
        binding = created
        return created.root
    }

    /**
     * Throws IllegalStateException before the view is created and after it is destroyed.
     */
    fun requireBinding(): B = binding ?: throw IllegalStateException()

    override fun releaseView() {
        binding?.unbind()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseView()
    }
}
