/*
 * Keeps a TabLayout in step with a ViewPager2: scrolling moves the tab indicator, and a selected
 * page selects its tab and reports its position.
 */
package app.ads.listeners

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class TabPageChangeCallback(var tabLayout: TabLayout, val pageSelectedListener: Consumer<Int>) :
    ViewPager2.OnPageChangeCallback() {

    var scrollState = 0
    var previousState = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // ViewPager2 states are 0 idle, 1 dragging, 2 settling; settling after a drag (2 after 1)
        // sets both flags true, settling from idle sets both false.
        val updateIndicator = scrollState != 2 || previousState == 1
        val forceRedraw = scrollState != 2 || previousState != 0
        tabLayout.setScrollPosition(position, positionOffset, updateIndicator, forceRedraw)
    }

    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
        pageSelectedListener.accept(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        previousState = scrollState
        scrollState = state
    }
}
