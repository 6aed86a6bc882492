/*
 * Builds a tab whose card comes from createTab and whose descriptor from createState holds three
 * named actions. The first action kills background apps through ProcessCleaner, writes a message
 * with the kill count into tab.author, then waits 700 ms. The other two actions only wait 700 ms,
 * and all three return true.
 */
package app.battery.popup.scenes

import app.cache.module.BaseTab
import app.cache.key.Descriptor
import app.cache.key.MediaItem2
import app.cache.key.NamedAction
import app.cleaner.ProcessCleaner
import app.util.codec.bytes.decode.ByteStringDecoder
import app.util.text.append.DecodedAppender
import kotlinx.coroutines.delay
import net.diandroidwgx.tdpctsbanana.R
import text.codec.StringDecoder

class DelayedActionItem : BaseTab() {

    override fun getIconRes(): Int = R.drawable.km2

    /**
     * Every argument after type except buttonText is passed by position, so their order must match
     * MediaItem2's parameter order; the built item then gets state 7.
     */
    override fun createTab() = MediaItem2(
        type = 1,
        StringDecoder.decode(byteArrayOf(), 111),
        ByteStringDecoder.decode(byteArrayOf(), 62),
        "",
        buttonText = StringDecoder.decode(byteArrayOf(), 95),
        ByteStringDecoder.decode(byteArrayOf(), 147),
        StringDecoder.decode(byteArrayOf(), 255),
        ByteStringDecoder.decode(byteArrayOf(), 105),
        "",
    ).apply { state = 7 }

    override fun createState() = Descriptor(
        key = StringDecoder.decode(byteArrayOf(), 154),
        subtitle = "",
        actions = ArrayList<NamedAction>().apply {
            add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 67)) {
                val killed = ProcessCleaner.killBackgroundApps()
                val builder = StringBuilder()
                // Appends the decoded prefix and the number of killed apps
                DecodedAppender.append(byteArrayOf(), 34, builder, killed)
                // Assignment replaces any earlier text, so after each run only the latest kill
                // count is shown.
                tab.author = builder.append(StringDecoder.decode(byteArrayOf(), 27)).toString()
                delay(700); true
            })

            add(NamedAction(StringDecoder.decode(byteArrayOf(), 86)) { delay(700); true })
            add(NamedAction(StringDecoder.decode(byteArrayOf(), 28)) { delay(700); true })
        },
    )
}
