/*
 * Builds a tab with fixed decoded labels, and a state holding three named suspending actions. The
 * first action kills background apps and writes a message containing the kill count into the tab's
 * author field. Every action waits 700 ms and returns true.
 */
package app.cache.module.scenes

import app.cache.key.Descriptor
import app.cache.key.MediaItem2
import app.cache.key.NamedAction
import app.cache.module.BaseTab
import app.cleaner.ProcessCleaner
import app.util.format.TextFormat
import app.util.text.TextDecoder
import common.text.StringDecoder
import net.diandroidwgx.tdpctsbanana.R
import kotlinx.coroutines.delay

class FirstDelayState : BaseTab() {
    override fun getIconRes(): Int = R.drawable.bv6
    override fun createTab(): MediaItem2 = MediaItem2(
        1,
        StringDecoder.decode(byteArrayOf(), 163),
        TextDecoder.decode(byteArrayOf(), 144),
        "",
        TextDecoder.decode(byteArrayOf(), 125),
        TextDecoder.decode(byteArrayOf(), 0),
        StringDecoder.decode(byteArrayOf(), 86),
        StringDecoder.decode(byteArrayOf(), 152),
        "",
    ).also {
        // Every tab from createTab starts with state 5.
        it.state = 5
    }
    override fun createState(): Descriptor = Descriptor(
        StringDecoder.decode(byteArrayOf(), 210),
        "",
        arrayListOf(
            NamedAction(TextDecoder.decode(byteArrayOf(), 157)) {
                val killed = ProcessCleaner.killBackgroundApps()
                // Reads tab once, so the author text lands on a single instance.
                val tab = tab
                val builder = StringBuilder()
                // Puts the decoded text with the killed count into builder, before the suffix is
                // appended.
                TextFormat.appendDecoded(byteArrayOf(), 40, builder, killed)
                tab.author = builder.append(TextDecoder.decode(byteArrayOf(), 96)).toString()
                delay(700L)
                true
            },
            NamedAction(StringDecoder.decode(byteArrayOf(), 130)) {
                // This action and the next only wait 700 ms before returning true.
                delay(700L)
                true
            },
            NamedAction(StringDecoder.decode(byteArrayOf(), 109)) {
                delay(700L)
                true
            },
        ),
    )
}
