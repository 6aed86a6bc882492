/*
 * MenuItem describes one menu row: a type, title and subtitle, an optional icon and action, a
 * duration, and optionally the MediaTrack list it stands for. equals and hashCode both cover all
 * eight properties in the same order, so equal items hash alike.
 */
package app.ui.model

import android.graphics.drawable.Drawable
import app.presenter.common.text.decoder.StringDecryptor
import lib.text.StringDecoder

/**
 * type is nullable even though it defaults to 1, and hashCode counts a null type as 0.
 */
class MenuItem(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var duration: Long = 0,
    var action: Payload? = null,
    var tracks: List<MediaTrack>? = null,
    var index: Int = -1,
) {

    // Only the track count is printed, not the tracks themselves
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 172) + type + StringDecryptor.decrypt(byteArrayOf(), 175) + title + StringDecoder.decode(byteArrayOf(), 136) + subtitle + StringDecryptor.decrypt(byteArrayOf(), 104) + duration + StringDecryptor.decrypt(byteArrayOf(), 237) + tracks?.size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MenuItem) return false
        // tracks are compared as lists, element by element through MediaTrack.equals, not by
        // reference.
        return type == other.type && title == other.title && subtitle == other.subtitle && icon == other.icon && duration == other.duration && action == other.action && tracks == other.tracks && index == other.index
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        // The list's hash follows its contents, so editing the tracks after storing the item in a
        // hashed collection changes its hash.
        result = 31 * result + (tracks?.hashCode() ?: 0)
        result = 31 * result + index
        return result
    }
}
