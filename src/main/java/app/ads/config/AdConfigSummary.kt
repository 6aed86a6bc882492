/*
 * Builds a one-line text description of a wrapped AdConfig. It covers the identifiers, messages,
 * the two serial-keyed codes and the video fields, which AdConfig's own toString leaves out except
 * for appId. The fields are read from the config each time toString runs.
 */
package app.ads.config

import util.codec.ByteStringDecoder
import util.strings.StringDecoder

class AdConfigSummary(val config: AdConfig) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Decoded labels come before each value, and explicit ',' separators are added before the
        // s1/t1 pair and before the video fields. The text closes with ')', whereas AdConfig's own
        // text closes with ']'.
        builder
            .append(ByteStringDecoder.decode(byteArrayOf(), 52))
            .append(config.appId ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 2))
            .append(config.code ?: "")
            .append(ByteStringDecoder.decode(byteArrayOf(), 94))
            .append(config.appKey ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 3))
            .append(config.listMsg ?: "")
            .append(',')
            .append(StringDecoder.decode(byteArrayOf(), 249))
            .append(config.firstCode ?: "")
            .append(ByteStringDecoder.decode(byteArrayOf(), 227))
            .append(config.secondCode ?: "")
            .append(',')
            .append(StringDecoder.decode(byteArrayOf(), 124))
            .append(config.videoBack ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 134))
            .append(config.videoBase ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 6))
            .append(config.relatedMsg ?: "")
            .append(')')
        return builder.toString()
    }
}
