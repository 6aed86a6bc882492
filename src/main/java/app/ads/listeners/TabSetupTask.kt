/*
 * Connects the host's pager and tab layout. It sets the pager adapter first, because the
 * page-selected consumer reads tab items from that adapter. It then registers a callback that
 * keeps tabs in step with paging and logs an analytics event for each selected page. Last, it adds
 * a tab listener that moves the pager when a tab is chosen.
 */
package app.ads.listeners

import androidx.core.os.bundleOf
import app.ads.core.Analytics
import app.security.StringCipher
import app.ui.binding.view.TabPagerBinding
import guard.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class TabSetupTask(val host: TabsFragment) : Runnable {

    override fun run() {
        val adapter = host.createPagerAdapter()
        (host.getBinding() as TabPagerBinding).viewPager.adapter = adapter

        val tabLayout = (host.getBinding() as TabPagerBinding).tabLayout
        val callback = TabPageChangeCallback(tabLayout, PageSelectedConsumer(adapter))
        (host.getBinding() as TabPagerBinding).viewPager.registerOnPageChangeCallback(callback)

        val tabListener = ViewPagerTabListener((host.getBinding() as TabPagerBinding).viewPager)
        tabLayout.addOnTabSelectedListener(tabListener)
    }

    class PageSelectedConsumer(val adapter: PageAdapter?) : Consumer<Int> {

        override fun accept(position: Int) {
            if (position != null) {
                // A null adapter skips logging; position must index into adapter.items.
                adapter?.let {
                    val tab = it.items[position]
                    // The event name and bundle keys come from decoder calls; the bundle values
                    // are the selected tab's code and name.
                    Analytics.logEvent(
                        StringCipher.decode(byteArrayOf(), 44),
                        bundleOf(
                            StringDecoder.decode(byteArrayOf(), 10) to tab.code,
                            StringCipher.decode(byteArrayOf(), 239) to tab.name
                        )
                    )
                }
            }
        }
    }
}
