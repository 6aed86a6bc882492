/*
 * Holds an integer key with a title and subtitle as a list item, with value equality over all
 * three fields. Two instances with the same key but different text therefore compare unequal.
 */
package app.daily.model

import app.common.strings.builder.StringBuilders
import app.common.text.codec.cipher.StringCipher
import app.widget.list.adapter.base.item.IdentifiedItem
import shared.strings.StringDecoder

class TitledKey(
    override val key: Int,
    val title: String,
    val subtitle: String,
) : IdentifiedItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitledKey) return false

        return key == other.key && title == other.title && subtitle == other.subtitle
    }

    override fun hashCode(): Int {
        // The hash folds key, title and subtitle with multiplier 31, the same fields equals
        // compares, so equal items always hash alike.
        var result = key
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        // Interleaves decoded label text with each field value, then hands the builder to
        // StringBuilders to produce the final string.
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 59)).append(key)
            .append(StringCipher.decode(byteArrayOf(), 40)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 143)).append(subtitle)
        return StringBuilders.appendTailAndBuild(byteArrayOf(), 137, builder)
    }
}
