/*
 * Plain holder for a label, a count and a hint, with its own toString in place of the generated
 * one.
 */
package app.chat.ui

import app.util.strings.crypt.core.StringDecryptor
import app.util.text.build.ToStringFinisher
import strings.codec.StringDecoder

data class LabelInfo(var label: String, var count: Int, var hint: String) {

    /**
     * Puts each value after its own prefix, then passes the builder to ToStringFinisher to get the
     * returned text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 194)).append(label)
            .append(StringDecryptor.decode(byteArrayOf(), 103)).append(count)
            .append(StringDecoder.decode(byteArrayOf(), 43)).append(hint)
        return ToStringFinisher.appendSuffixAndBuild(byteArrayOf(43), 2, builder)
    }
}
