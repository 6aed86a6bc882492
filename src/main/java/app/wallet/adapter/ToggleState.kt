/*
 * Holds a mutable enabled flag for one list item; toString joins a StringDecoder header, the flag
 * and a BuilderDecoder suffix.
 */
package app.wallet.adapter

import app.Presenter.BuilderText.Decoding.BuilderDecoder
import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder

data class ToggleState(
    var enabled: Boolean
) {
    override fun toString(): String {
        val header = StringDecoder.decode(byteArrayOf(), 39)
        return BuilderDecoder.appendDecoded(byteArrayOf(-112), 185, StringBuilder().append(header).append(enabled))
    }
}
