/*
 * Data class for an account entry; equality, hashCode and copy come from name, account and type.
 */
package app.feature.coin.withdraw.model.account.entity

import app.protect.runtime.calls.CallProxy
import app.protect.text.codec.impl.StringDecoder
import guard.text.TextDecoder

data class FunctionItem(
    val name: String,
    val account: String,
    val type: Int,
) {
    /**
     * Appends name, account and type after decoded label pieces, and passes the builder to
     * CallProxy.toText for the final text.
     */
    override fun toString(): String {
        return CallProxy.toText(
            byteArrayOf(), 78,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 73)).append(name)
                .append(TextDecoder.decode(byteArrayOf(), 206)).append(account)
                .append(StringDecoder.decode(byteArrayOf(), 120)).append(type)
        )
    }
}
