/*
 * Supplies a BaseTab subclass with its icon, a Descriptor holding three named actions and a
 * MediaItem2 card built from decoded texts.
 */
package app.battery.popup.scenes

import app.cache.key.Descriptor
import app.cache.key.MediaItem2
import app.cache.key.NamedAction
import app.cache.module.BaseTab
import app.cleaner.ProcessCleaner
import app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder
import kotlinx.coroutines.delay
import net.diandroidwgx.tdpctsbanana.R

class PanelSpec : BaseTab() {
    /**
     * Each action is a suspend lambda that waits 700 ms and then reports true; only the first one
     * calls ProcessCleaner.killBackgroundApps before its wait.
     */
    override fun createState(): Descriptor {
        val actions = mutableListOf(
            NamedAction(
                name = StringDecoder.decode(byteArrayOf(), 178),
                action = { ProcessCleaner.killBackgroundApps(); delay(700); true }
            ),
            NamedAction(
                name = app.text.StringDecoder.decode(byteArrayOf(), 84),
                action = { delay(700); true }
            ),
            NamedAction(
                name = StringDecoder.decode(byteArrayOf(), 222),
                action = {
                    delay(700)
                    true
                }
            )
        )
        // The subtitle is left empty, so the key and the action list carry this descriptor's
        // content.
        return Descriptor(
            key = app.text.StringDecoder.decode(byteArrayOf(), 59),
            subtitle = "",
            actions = actions
        )
    }

    override fun getIconRes(): Int = R.drawable.naj

    /**
     * The apply block sets state after construction, so every item returned here has state 15;
     * description and note stay empty.
     */
    override fun createTab(): MediaItem2 = MediaItem2(
        type = 2,
        titleText = app.text.StringDecoder.decode(byteArrayOf(), 18),
        subtitleText = StringDecoder.decode(byteArrayOf(), 132),
        description = "",
        buttonText = app.text.StringDecoder.decode(byteArrayOf(), 108),
        title = app.text.StringDecoder.decode(byteArrayOf(), 223),
        subtitle = StringDecoder.decode(byteArrayOf(), 129),
        author = app.text.StringDecoder.decode(byteArrayOf(), 84),
        note = ""
    ).apply { state = 15 }
}
