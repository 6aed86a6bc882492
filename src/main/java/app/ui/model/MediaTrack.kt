/*
 * MediaTrack holds one audio item's metadata in mutable fields with defaults, so a track can be
 * created empty and filled in later. equals compares all eleven constructor properties, and
 * hashCode mixes the same eleven with the multiply-by-31 scheme, so equal tracks hash alike.
 * Because every field is var, changing one after a track is used as a hash key moves its hash and
 * breaks lookup.
 */
package app.ui.model

import android.net.Uri
import app.ad.cache.model.CacheRecord
import app.presenter.common.text.decoder.StringDecryptor
import lib.text.StringDecoder

class MediaTrack(
    var title: String = "",
    var number: Int = 0,
    var position: Int = 0,
    var artist: String = "",
    var album: String = "",
    var duration: Long = 0,
    var size: Long = 0,
    var path: String = "",
    var extra: CacheRecord? = null,
    var id: Int = -1,
    var uri: Uri? = null,
) {

    /**
     * Prints title, number, position, artist, album, size and path behind decoded labels;
     * duration, extra, id and uri are left out, so two unequal tracks can print the same text.
     */
    override fun toString(): String =
        StringDecryptor.decrypt(byteArrayOf(), 83) + title + StringDecryptor.decrypt(byteArrayOf(), 91) + number + StringDecoder.decode(byteArrayOf(), 227) + position + StringDecryptor.decrypt(byteArrayOf(), 156) + artist + StringDecryptor.decrypt(byteArrayOf(), 133) + album + StringDecryptor.decrypt(byteArrayOf(), 38) + size + StringDecoder.decode(byteArrayOf(), 64) + path

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MediaTrack) return false
        return title == other.title && number == other.number && position == other.position && artist == other.artist && album == other.album && duration == other.duration && size == other.size && path == other.path && extra == other.extra && id == other.id && uri == other.uri
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + number
        result = 31 * result + position
        result = 31 * result + artist.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + path.hashCode()
        // A null extra or uri adds 0, which agrees with equals treating two nulls as equal.
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + id
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }
}
