/*
 * Helpers for tab screens that keep no state of their own. sendTabBroadcast logs a tab type and
 * view index, then sends them in a local broadcast. findTab looks up a configured tab entry by
 * type name among the session's four tab slots. getTabForType maps a tab type to the TabLayout tab
 * at the same position as the matching FragmentTab.
 */
package app.tabs.ui

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.config.TabSet
import app.config.online.SessionManager
import app.log.EventLog
import app.log.text.LogMessages
import app.ui.tab.FragmentTab
import com.google.android.material.tabs.TabLayout
import Common.ByteStringDecoder
import common.strings.StringDecoder

object TabUtils {

    init {
        // The decoded value is discarded.
        ByteStringDecoder.StringDecryptor.decrypt(byteArrayOf(), 215)
    }

    fun sendTabBroadcast(context: Context, tabType: Int, viewIndex: Int) {
        val tag = StringDecoder.decode(byteArrayOf(), 20)
        val builder = StringBuilder()
        LogMessages.appendDecodedThenInt(byteArrayOf(), 235, builder, tabType)
        EventLog.logEvent(
            tag,
            builder.append(ByteStringDecoder.StringDecryptor.decrypt(byteArrayOf(), 147)).append(viewIndex).toString()
        )

        // The action and both extra keys are decoded strings, so receivers must register for the
        // same action and read the same keys. LocalBroadcastManager keeps delivery inside this
        // process.
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 214))
        intent.putExtra(ByteStringDecoder.StringDecryptor.decrypt(byteArrayOf(), 137), tabType)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 185), viewIndex)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun findTab(tabName: String): TabSet.TabEntry? {
        val tabs = ArrayList<TabSet.TabEntry?>()

        // If the session or its extraCfg is null, every slot is null. Null slots never match,
        // because tabName is non-null.
        tabs.add(SessionManager.session?.extraCfg?.firstTab)
        tabs.add(SessionManager.session?.extraCfg?.secondTab)
        tabs.add(SessionManager.session?.extraCfg?.thirdTab)
        tabs.add(SessionManager.session?.extraCfg?.fourthTab)

        // Slots are scanned from first to fourth, so when two entries share a type, the earlier
        // slot wins.
        for (tabEntry in tabs) {
            if (tabEntry?.type == tabName) {
                return tabEntry
            }
        }

        return null
    }

    fun getTabForType(tabLayout: TabLayout, tabs: List<FragmentTab>, tabType: Int): TabLayout.Tab? {
        // This assumes tab positions follow list order. For example, type 3 found at list index 2
        // gives getTabAt(2).
        val index = tabs.indexOfFirst { it.getType() == tabType }
        if (index < 0) {
            EventLog.logEvent(
                StringDecoder.decode(byteArrayOf(), 89),
                ByteStringDecoder.StringDecryptor.decrypt(byteArrayOf(), 253) + tabType
            )
            return null
        }

        return tabLayout.getTabAt(index)
    }

}
