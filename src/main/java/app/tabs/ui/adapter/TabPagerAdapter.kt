/*
 * Supplies pager pages from a list of FragmentTab entries. An update replaces the whole list and
 * notifies the pager. Every item reports POSITION_NONE, so after each update the pager drops and
 * recreates all pages. No state is saved or restored, so pages always come from the current tabs.
 */
package app.tabs.ui.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.ui.tab.FragmentTab

class TabPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val tabs = ArrayList<FragmentTab>()

    override fun getCount(): Int = tabs.size

    /**
     * Throws if the tab at this position holds no fragment, so every tab passed to update must
     * carry one.
     */
    override fun getItem(position: Int): Fragment = tabs[position].fragment!!

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    fun update(updatedTabs: List<FragmentTab>?) {
        tabs.clear()
        // A null or empty list leaves the adapter with zero pages.
        if (updatedTabs?.isNotEmpty() == true) {
            tabs.addAll(updatedTabs)
        }
        // This must follow the list change so that the pager asks again for the count and the
        // items.
        notifyDataSetChanged()
    }

}
