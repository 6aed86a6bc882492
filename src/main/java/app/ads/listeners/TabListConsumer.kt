/*
 * Rebuilds a fragment's tab strip from a received tab list: it logs the list size, clears the tab
 * layout, keeps only active items, adds one scaled text tab per kept item in list order, then
 * stores the kept tabs on the fragment, posts a TabSetupTask and calls showError(false, null).
 */
package app.ads.listeners

import androidx.core.content.ContextCompat
import app.boot.monitor.PrefKeys
import app.ui.binding.view.TabPagerBinding
import app.core.task.FragmentTasks
import com.tz.gg.kits.textscale.TextScaleTextView
import net.diandroidwgx.tdpctsbanana.R
import io.reactivex.rxjava3.functions.Consumer

class TabListConsumer(@JvmField val fragment: TabsFragment) : Consumer<Any> {

    override fun accept(value: Any) {
        val tabList = value as List<TabItem>
        val fragment = this.fragment
        val logger = PrefKeys.newFallbackBuilder()
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        // Each byte is XOR-chained to the one before it; undo from the back.
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (141.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.debug(
            builder.append(String(bytes, Charsets.UTF_8)).append(' ').append(
                tabList.size
            ).toString()
        )
        val tabLayout =
            (fragment.getBinding() as TabPagerBinding).tabLayout
        // Existing tabs are removed first so that each new list replaces the strip rather than
        // appending to it.
        tabLayout.removeAllTabs()
        val tabs = ArrayList<TabItem>()
        for (item in tabList) {
            // Inactive items are dropped, so tab positions match the filtered list, not the input
            // list.
            if (item.isActive()) {
                tabs.add(item)
            }
        }
        for (tab in tabs) {
            val genericTab =
                tabLayout.newTab()
            val requireContext = fragment.requireContext()
            val name = tab.name
            val textView = TextScaleTextView(requireContext)
            val scalerHelper = textView.textScaler
            scalerHelper.minTextSize = 18f
            scalerHelper.unit = 1
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; the size is 18 times the scale factor, so a
            // factor of 1.2 gives 21.6 dp.
            scalerHelper.textView.setTextSize(1, scalerHelper.scaleFactor * 18f)
            textView.text = name
            textView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.wez))
            genericTab.setCustomView(textView)
            tabLayout.addTab(genericTab)
        }
        fragment.tabs = tabs
        // The same filtered list goes to both the tabs field and bindingRef.
        fragment.bindingRef.getAndSet(tabs)
        val onGlobalLayoutListener = TabSetupTask(fragment)
        FragmentTasks.of(fragment).post(onGlobalLayoutListener)
        this.fragment.showError(false, null)
    }
}
