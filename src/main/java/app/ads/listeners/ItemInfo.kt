/*
 * Holds item metadata that Gson fills from short JSON keys, plus two transient fields that are
 * computed afterwards. Call formatPublishTime after deserialization: it turns a non-empty icon
 * string into tags and turns the seconds-based publishTime into displayDate.
 */
package app.ads.listeners

import java.text.SimpleDateFormat
import java.util.Date
import app.util.codec.ByteDecoder
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

open class ItemInfo {

    @field:SerializedName("c")
    var category: String? = ""

    @field:SerializedName("i")
    private var icon: String = ""

    @field:SerializedName("u")
    var uploader: String = ""
        private set

    @field:SerializedName("display")
    var displayText: String = ""
        private set

    @field:SerializedName("t")
    var time: String = ""

    @field:SerializedName("p")
    private var publishTime: String = ""

    @field:SerializedName("f")
    var format: String = ""

    @field:SerializedName("cmt_num")
    private var commentCount: String = ""

    /**
     * Transient, so Gson neither reads nor writes it, and only formatPublishTime sets it.
     */
    @Transient
    var tags: List<String>? = null

    @Transient
    var displayDate: String = ""

    fun formatPublishTime() {
        icon?.takeIf { it.isNotEmpty() }?.let {
            // tags is replaced only when the split yields at least one part.
            val split = it.split(*charArrayOf())
            if (split.isNotEmpty()) {
                tags = split
            }
        }

        // publishTime is in seconds
        val timestamp = publishTime.toLongOrNull()
        // A non-numeric or empty publishTime leaves displayDate unchanged; for example, 1700000000
        // seconds becomes 1700000000000 milliseconds for Date.
        if (timestamp != null) {
            val data = Date(timestamp * 1000)
            val formatter = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 45))
            displayDate = formatter.format(data)
        }
    }

    companion object {
        init {
            // Decoded on class load; the results are not used.
            StringDecoder.decode(byteArrayOf(), 208)
            ByteDecoder.decode(byteArrayOf(), 94)
            ByteDecoder.decode(byteArrayOf(), 118)
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }
}
