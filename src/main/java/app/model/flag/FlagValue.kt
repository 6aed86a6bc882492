/*
 * Pairs a mutable flag with a string value and gives a custom text form built from decoded
 * strings.
 */
package app.model.flag

import app.util.log.text.LogHelper
import app.util.strings.codec.StringDecoder

data class FlagValue(
    var flag: Boolean,
    var value: String,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 83)).append(flag)
            .append(StringDecoder.decode(byteArrayOf(), 27)).append(value)
        // LogHelper receives the filled builder and produces the final string.
        return LogHelper.appendAndBuild(byteArrayOf(), 185, builder)
    }
}
