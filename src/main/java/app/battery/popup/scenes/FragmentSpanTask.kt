/*
 * Provides a tab whose list of media files, held in an atomic reference, controls whether the tab
 * can handle a request and whether it reloads. A reload first runs a recent-apps check on the IO
 * dispatcher. Only if that check passes are the stored files turned into local media items and
 * passed to a parser, whose result is the answer. The tab also supplies its own item, a three-step
 * state whose steps each pause, and a new fragment that reports back through the given callback.
 */
package app.battery.popup.scenes

import androidx.fragment.app.Fragment
import app.cache.key.Descriptor
import app.cache.key.NamedAction as ItemAction
import app.cache.key.MediaFileInfo
import app.cache.key.MediaItem2
import app.cache.module.BaseTab
import app.fingerprint.FingerprintFragment
import app.ui.model.AdCallback
import app.util.strings.codec.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import strings.cipher.StringCipher

class FragmentSpanTask : BaseTab() {

    /**
     * Written from outside and read here without locking; it may be null until first set.
     */
    @JvmField
    val items = AtomicReference<List<MediaFileInfo>>()

    fun getItems(): List<MediaFileInfo>? = items.get()

    override fun createTab(): MediaItem2 {
        val result = MediaItem2(
            1,
            StringDecoder.decode(byteArrayOf(), 225),
            StringDecoder.decode(byteArrayOf(), 46),
            "",
            StringDecoder.decode(byteArrayOf(), 73),
            StringDecoder.decode(byteArrayOf(), 201),
            StringCipher.decode(byteArrayOf(), 250),
            StringCipher.decode(byteArrayOf(), 64),
            ""
        )
        result.state = 18
        return result
    }

    /**
     * Because of the short-circuit &&, the item conversion and parsing run only when the first IO
     * check returns true.
     */
    override suspend fun shouldReload(uri: Any?): Boolean = withContext(Dispatchers.IO, RecentAppsTask(this)) && withContext(Dispatchers.IO) {
        val result = items.get()
        val nav = GameItemParser()
        val list = ArrayList<CacheJudge>()
        // Null or empty items still reach the parser, as an empty list.
        if (!result.isNullOrEmpty()) {
            for (media in result) {
                list.add(
                    MediaItem(
                        type = MediaType.LOCAL_MEDIA,
                        uri = media.path,
                        name = media.name,
                        target = media.name,
                        positionMs = 0
                    )
                )
            }
        }
        nav.parse(list)
    }

    override fun findFragment(onResultCallback: AdCallback<Fragment, Boolean>): Fragment {
        // Each call creates a new fragment, so the callback is attached only to the instance
        // returned here.
        val recentFragment = FingerprintFragment()
        recentFragment.onResultCallback = onResultCallback
        return recentFragment
    }

    override fun createState(): Descriptor {
        val actions = ArrayList<ItemAction>()
        actions.add(
            ItemAction(
                StringCipher.decode(byteArrayOf(), 80),
                {
                    // Each step waits 700 ms before reporting success, so the steps take at least
                    // 2.1 s in total.
                    delay(700)
                    true
                }
            )
        )
        actions.add(
            ItemAction(
                StringDecoder.decode(byteArrayOf(), 140),
                {
                    withContext(Dispatchers.IO) {
                        // This step highlights on the IO dispatcher before its pause.
                        KeywordHighlighter(this@FragmentSpanTask).highlight()
                    }
                    delay(700)
                    true
                }
            )
        )
        actions.add(
            ItemAction(
                StringDecoder.decode(byteArrayOf(), 127),
                {
                    delay(700)
                    true
                }
            )
        )
        return Descriptor(
            StringCipher.decode(byteArrayOf(), 111),
            "",
            actions
        )
    }

    override fun canHandle(uri: Any?): Boolean {
        // A null list counts as size 0, so at least three stored files are needed; for example,
        // two gives false.
        return (getItems()?.size ?: 0) >= 3
    }

    override fun getIconRes(): Int = 0

    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 235)
        }
    }
}
