/*
 * Callback that receives a FragmentTab together with its integer index.
 */
package app.platform.module.widget.tabbar

import app.ui.tab.FragmentTab

interface TabSelectionListener {
    fun setTab(index: Int, tab: FragmentTab)
}
