/*
 * Mutable record for a media clip with a time range, identified only by id: equality and hashing
 * ignore every other field, and toString joins all fields between decoded labels before
 * BuilderDecoder finishes the text.
 */
package app.model

import android.net.Uri
import app.protect.strings.codec.impl.ByteDecoder
import app.protect.text.codec.BuilderDecoder
import common.strings.StringDecoder
import java.util.Objects

class MediaItem2(
    var title: String? = null,
    var startMs: Long = 0,
    var endMs: Long = 0,
    var id: String? = null,
    var subtitle: String? = null,
    var uri: Uri? = null,
    var path: String? = null
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj)
            return true
        // Requires an exact class match, so a subclass instance never equals a MediaItem2.
        if (obj == null || obj.javaClass != MediaItem2::class.java)
            return false
        // Items with different titles or ranges but the same id are equal, and two null ids also
        // match.
        return this.id == (obj as MediaItem2).id
    }

    override fun hashCode(): Int {
        // Hashes only id to stay consistent with equals.
        return Objects.hash(id)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 252)).append(title)
            .append(ByteDecoder.decode(byteArrayOf(), 125)).append(startMs)
            .append(StringDecoder.decode(byteArrayOf(), 164)).append(endMs)
            .append(ByteDecoder.decode(byteArrayOf(), 132)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 33))
            .append(subtitle)
            .append(ByteDecoder.decode(byteArrayOf(), 74)).append(uri)
            .append(StringDecoder.decode(byteArrayOf(), 127)).append(path)
        return BuilderDecoder.finish(byteArrayOf(), 47, builder)
    }
}
