/*
 * Contract for something that can be asked to go back.
 */
package app.base.core.ui.view.fragment

interface PowerCfgState {
    fun goBack()
}
