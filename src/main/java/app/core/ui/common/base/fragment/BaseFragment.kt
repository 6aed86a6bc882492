/*
 * Subclasses must supply onEmptyState; onPageReady is overridden here to do nothing.
 */
package app.core.ui.common.base.fragment

import app.base.ui.BaseBindingFragment

/** A fragment whose view is a data binding, kept while the view lives. */
abstract class BaseFragment : BaseBindingFragment() {

    abstract fun onEmptyState()

    override fun onPageReady() {}
}
