/*
 * Binding fragment whose ready hook passes straight to the subclass's initView.
 */
package app.base.core.common.ui.fragment

import app.base.ui.BaseBindingFragment

abstract class BaseFragment : BaseBindingFragment() {

    abstract fun initView()

    override fun onPageReady() = initView()
}
