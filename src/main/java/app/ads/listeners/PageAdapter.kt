/*
 * Feeds ViewPager2 one fragment per tab item, each built by the page factory from the tab's name,
 * its position, the ad config and the tab's code.
 */
package app.ads.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.config.AdConfig
import app.base.page.PageFactory

class PageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val items: List<TabItem>,
    val itemFactory: PageFactory,
    val keyProvider: AdConfig,
    val stableIds: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // position ranges over 0 until items.size, the count getItemCount reports; outside that,
        // items[position] throws.
        val tab = items[position]
        return itemFactory.createFragment(tab.name, position, keyProvider, false, tab.code)
    }

    override fun getItemCount(): Int = items.size
}
