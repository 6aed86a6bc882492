/*
 * Generic list row with a title, subtitle, summary, unread flag and icon, supplied to a binding
 * adapter through IdentifiedItem. Its layoutId selects the row layout. PushMessage.toItem fills
 * it, putting PushMessage.mid into iconRes.
 */
package app.chat.ui

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.binding.list.adapter.item.AdInfo.IdentifiedItem
import app.util.strings.crypt.core.StringDecryptor
import app.util.text.build.ToStringFinisher
import net.diandroidwgx.tdpctsbanana.R
import strings.codec.StringDecoder

/**
 * Equality and copy use only these six constructor properties, so layoutId is the same for every
 * instance.
 */
data class LayoutItem(
    var title: String = "",
    var subtitle: String = "",
    var summary: String = "",
    var unread: ObservableInt = ObservableInt(0),
    var iconRes: Int = 0,
    var backgroundRes: Int = R.drawable.qvd
): IdentifiedItem {
    @LayoutRes
    override val layoutId: Int = R.layout.x8w
    private val ignored = ObservableField<String>("")

    /**
     * All six constructor properties are included; the result comes from
     * ToStringFinisher.appendAndBuild rather than the appendSuffixAndBuild call used by the other
     * items.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 49)).append(title)
            .append(StringDecryptor.decode(byteArrayOf(), 243)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 198)).append(summary)
            .append(StringDecoder.decode(byteArrayOf(), 37))
            .append(unread)
            .append(StringDecryptor.decode(byteArrayOf(), 204)).append(iconRes)
            .append(StringDecoder.decode(byteArrayOf(), 8))
            .append(backgroundRes)
        return ToStringFinisher.appendAndBuild(byteArrayOf(), 54, builder)
    }
}
