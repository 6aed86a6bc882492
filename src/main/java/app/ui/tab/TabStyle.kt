/*
 * Global mutable text color resource and size that BadgeView reads on attach.
 */
package app.ui.tab

import app.text.codec.core.strings.StringDecoder
import net.diandroidwgx.tdpctsbanana.R

object TabStyle {

    var textColor = R.color.v2t

    var textSize = 14f

    init {
        StringDecoder.decode(byteArrayOf(), 40)
    }
}
