package app.battery.popup.scenes.cache.module.entries

import app.Presenter.Common.ByteStringDecoder.StringDecryptor
import app.Presenter.Text.Format.TextAppender
import app.cache.key.Descriptor
import app.cache.key.MediaItem2
import app.cache.key.NamedAction
import app.cache.module.BaseTab
import app.cleaner.ProcessCleaner
import kotlinx.coroutines.delay
import net.diandroidwgx.tdpctsbanana.R
import util.text.StringDecoder

class CacheEntry : BaseTab() {
    override fun createState(): Descriptor = Descriptor(
        key = StringDecryptor.decrypt(byteArrayOf(), 100),
        subtitle = "",
        actions = ArrayList<NamedAction>().apply {
            add(NamedAction(StringDecoder.decode(byteArrayOf(), 253), {
                val n = ProcessCleaner.killBackgroundApps()
                val entry = tab
                // Text is built from the cleaned count and a random figure in 15..25
                val builder = StringBuilder()
                TextAppender.appendDecoded(byteArrayOf(), 94, builder, n)
                entry.author = builder
                    .append(StringDecoder.decode(byteArrayOf(), 133))
                    .append((15..25).random())
                    .append(StringDecryptor.decrypt(byteArrayOf(), 249))
                    .toString()
                delay(700)
                true
            }))
            add(NamedAction(StringDecoder.decode(byteArrayOf(), 32), {
                delay(700)
                true
            }))
            add(NamedAction(StringDecryptor.decrypt(byteArrayOf(), 70), {
                delay(700)
                true
            }))
        }
    )

    override fun createTab(): MediaItem2 = MediaItem2(
        type = 1,
        titleText = StringDecryptor.decrypt(byteArrayOf(), 109),
        subtitleText = StringDecoder.decode(byteArrayOf(), 136),
        description = "",
        buttonText = StringDecryptor.decrypt(byteArrayOf(), 51),
        title = StringDecryptor.decrypt(byteArrayOf(), 114),
        subtitle = StringDecryptor.decrypt(byteArrayOf(), 179),
        author = StringDecoder.decode(byteArrayOf(), 77),
        "",
    ).apply { state = 2 }

    override fun getIconRes(): Int = R.drawable.km2
}
