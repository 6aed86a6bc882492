/*
 * Groups a key with one view and two view lists; equality and hashing come from the data class,
 * while toString joins decoded text with each property.
 */
package app.feed.model

import android.view.View
import app.core.text.codec.TextDecoder
import common.strings.StringDecoder

data class ViewGroupHolder(
    val key: String,
    val view: View,
    val views: List<View>,
    val otherViews: List<View>,
) {
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 225) + key + TextDecoder.decode(byteArrayOf(), 126) + view + TextDecoder.decode(byteArrayOf(), 98) + views + StringDecoder.decode(byteArrayOf(), 236) + otherViews + ")"
}
