/*
 * Observer that logs each change, then has TabsManager refresh its tabs.
 */
package app.tabs.ui

import androidx.lifecycle.Observer
import app.log.EventLog
import com.tz.gg.kits.newtab.TabsManager
import Common.ByteStringDecoder
import common.strings.StringDecoder

class TabsObserver<T>(tabsManager: TabsManager) : Observer<Any?> {

    val tabsManager = tabsManager

    override fun onChanged(value: Any?) {
        // A non-null value that is not a Boolean throws ClassCastException here, so no refresh
        // happens. A null value passes and is logged.
        val asing = value as Boolean?
        EventLog.logEvent(ByteStringDecoder.StringDecryptor.decrypt(byteArrayOf(), 105), StringDecoder.decode(
            byteArrayOf(), 123) + asing)
        tabsManager.refreshTabs()
    }

}
