/*
 * Contract for a screen pairing a TabLayout with a ViewPager over FragmentTab pages; its tab list
 * may be null.
 */
package app.tabs.ui

import androidx.viewpager.widget.ViewPager
import app.ui.tab.FragmentTab
import com.google.android.material.tabs.TabLayout

interface TabPagerHost {

    fun setTab(index: Int, tab: FragmentTab)

    fun refresh()

    fun getTabLayout(): TabLayout

    fun getViewPager(): ViewPager

    fun getTabs(): List<FragmentTab>?

}
