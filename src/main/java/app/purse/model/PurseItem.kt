/*
 * Holds a mutable title and hint pair. Three shared key strings are produced by decoder calls when
 * the companion object is first loaded.
 */
package app.purse.model

import app.common.text.TextDecoder
import util.text.StringDecoder

class PurseItem {


    companion object {
        val argTitleKey = TextDecoder.decode(byteArrayOf(), 98)
        val argHintKey = TextDecoder.decode(byteArrayOf(), 208)
        val argTargetKey = StringDecoder.decode(byteArrayOf(), 243)
    }

    var title: String
    var hint: String

    constructor(title: String, hint: String) {
        this.title = title
        this.hint = hint
    }
}
