/*
 * Adapts the framework binding fragment. Subclasses inflate a typed binding, which serves as
 * createBinding, and receive onViewReady after the parent's onViewCreated has run.
 */
package app.base.core.common.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseFragment<T : ViewDataBinding> : app.framework.ui.BaseFragment<T>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun onViewReady()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = inflateBinding(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because super runs first, the parent's view-creation work is done before onViewReady.
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }
}
