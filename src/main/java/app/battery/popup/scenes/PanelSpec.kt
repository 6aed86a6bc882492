package app.battery.popup.scenes

import app.cache.key.Descriptor
import app.cache.key.MediaItem2
import app.cache.key.NamedAction
import app.cache.module.BaseTab
import app.cleaner.ProcessCleaner
import app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder
import app.util.coroutines.coroutineutils.ArrayUtils
import net.diandroidwgx.tdpctsbanana.R

class PanelSpec : BaseTab() {
    override fun createState(): Descriptor {
        val actions = mutableListOf(
            NamedAction(
                labelRes = StringDecoder.decode(byteArrayOf(), 178),
                action = { ProcessCleaner.killBackgroundApps(); ArrayUtils.delay(700); true }
            ),
            NamedAction(
                labelRes = app.text.StringDecoder.decode(byteArrayOf(), 84),
                action = { ArrayUtils.delay(700); true }
            ),
            NamedAction(
                labelRes = StringDecoder.decode(byteArrayOf(), 222),
                action = {
                    ArrayUtils.delay(700)
                    true
                }
            )
        )
        return Descriptor(
            key = app.text.StringDecoder.decode(byteArrayOf(), 59),
            subtitle = "",
            actions = actions
        )
    }

    override val iconRes: Int get() = R.drawable.naj

    override fun createTab(): MediaItem2 = MediaItem2(
        index = 2,
        category = app.text.StringDecoder.decode(byteArrayOf(), 18),
        labelRes = StringDecoder.decode(byteArrayOf(), 132),
        titleRes = "",
        description = app.text.StringDecoder.decode(byteArrayOf(), 108),
        duration = app.text.StringDecoder.decode(byteArrayOf(), 223),
        href = StringDecoder.decode(byteArrayOf(), 129),
        author = app.text.StringDecoder.decode(byteArrayOf(), 84),
        url = ""
    ).apply { empty = 15 }
}
