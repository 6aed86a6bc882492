package app.feed.model

import app.core.text.codec.TextDecoder
import common.strings.StringDecoder

class ConfigState(
    val kind: String,
    val id: String,
) {
    var title = ""
    var subtitle = ""
    var summary = ""
    var url = ""
    var label = ""
    var extra = ""
    var color = StringDecoder.decode(byteArrayOf(), 233)

    /**
     * Maps [kind] to a numeric type: 1 or 2 for the two known kinds, 0 otherwise.
     */
    fun kindCode(): Int {
        return when (kind) {
            TextDecoder.decode(byteArrayOf(), 9) -> 1
            StringDecoder.decode(byteArrayOf(), 1) -> 2
            else -> 0
        }
    }

    fun isKind(kind: Int): Boolean {
        return kindCode() == kind
    }
}
