/*
 * Builds a tab whose state lists two named actions: one kills background apps through
 * ProcessCleaner and then waits 700 ms, the other only waits 700 ms, and both return true.
 * findFragment wraps a FingerprintPayFragment whose callback stores a type value before passing
 * the fragment and flag on. createState reads that stored type when assembling the Descriptor, and
 * createTab builds the tab's MediaItem2.
 */
package app.battery.popup.scenes

import androidx.fragment.app.Fragment
import app.cleaner.ProcessCleaner
import app.ui.model.AdCallback
import app.cache.key.Descriptor
import app.cache.key.NamedAction as ItemAction
import app.cache.key.MediaItem2
import app.cache.module.BaseTab
import app.fingerprint.ui.FingerprintPayFragment
import app.util.text.codec.ByteStringDecoder
import core.strings.StringDecoder
import kotlinx.coroutines.delay
import net.diandroidwgx.tdpctsbanana.R

class TabPickerFragment: BaseTab() {
    /**
     * Starts at 1 and changes only when the fragment callback fires, so state created before that
     * callback sees 1.
     */
    var type = 1
        private set

    override fun findFragment(callback: AdCallback<Fragment, Boolean>): Fragment {
        return FingerprintPayFragment.newInstance { fragment, pixel, type ->
            this@TabPickerFragment.type = type
            callback(fragment, pixel)
        }
    }

    override fun createState(): Descriptor {
        val items = mutableListOf<ItemAction>()
        if (type == 2){
            items.addAll(getItems())
        }
        else {
            items.addAll(getItems())
        }
        return Descriptor(
            StringDecoder.decode(byteArrayOf(), 242),
            "",
            items
        )
    }

    fun getItems(): List<ItemAction> {
        val items = arrayListOf<ItemAction>()
        items.add(
            ItemAction(
                StringDecoder.decode(byteArrayOf(), 57)
            ) {
                ProcessCleaner.let {
                    it.killBackgroundApps()
                    // delay suspends, so this action body must run in a coroutine.
                    delay(700)
                }

                // The lambda's last expression, true, is the action's result.
                true
            }
        )
        items.add(
            ItemAction(
                ByteStringDecoder.decode(byteArrayOf(), 33)
            ) {
                delay(700)

                true
            }
        )
        return items
    }

    override fun createTab(): MediaItem2 {
        val item = MediaItem2(
            5,
            StringDecoder.decode(byteArrayOf(), 25),
            ByteStringDecoder.decode(byteArrayOf(), 80),
            "",
            StringDecoder.decode(byteArrayOf(), 241),
            StringDecoder.decode(byteArrayOf(), 63),
            ByteStringDecoder.decode(byteArrayOf(), 176),
            ByteStringDecoder.decode(byteArrayOf(), 71),
            StringDecoder.decode(byteArrayOf(), 60),
        )
        // state and hint are set after construction, overriding any defaults MediaItem2 gives
        // them.
        item.state = 17
        item.hint = ""
        return item
    }

    override fun getIconRes(): Int {
        return R.drawable.qq
    }
}
