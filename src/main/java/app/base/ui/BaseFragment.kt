/*
 * Binding fragment whose ready hook passes straight to initData.
 */
package app.base.ui

abstract class BaseFragment : BaseBindingFragment() {

    abstract fun initData()

    override fun onPageReady() = initData()
}
