/*
 * Holds one feed item's text, tag and flag fields as mutable properties, plus a view cache.
 * Parceling keeps none of these fields, so an item passed through a Parcel arrives with default
 * values and its lateinit fields unset.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import app.core.text.codec.TextDecoder
import app.ui.model.ResultCallback
import common.strings.StringDecoder

class ItemRecord : Parcelable {
    lateinit var owner: String
    lateinit var badge: String

    var type: Int = 0
    lateinit var header: String
    lateinit var description: String
    lateinit var author: String
    lateinit var tags: List<String>
    lateinit var source: String
    lateinit var footer: String

    lateinit var category: String

    var enabled = false

    var visible = false

    @Transient
    var viewCache: ResultCallback<ViewGroupHolder>? = null

    /**
     * The setter is private, so outside code changes the label only through updateLabel.
     */
    var label: String = TextDecoder.decode(byteArrayOf(), 244)
        private set

    fun updateLabel(label: String) {
        this.label = label
    }

    /**
     * Reads each lateinit field it prints, so calling it before owner, badge, description, author,
     * tags and footer are assigned throws UninitializedPropertyAccessException.
     */
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 153) + type + StringDecoder.decode(byteArrayOf(), 203) + description + TextDecoder.decode(byteArrayOf(), 80) + author + StringDecoder.decode(byteArrayOf(), 74) + owner + TextDecoder.decode(byteArrayOf(), 33) + badge + StringDecoder.decode(byteArrayOf(), 207) + tags + TextDecoder.decode(byteArrayOf(), 240) + footer + ")"

    override fun describeContents(): Int = 0

    // Only a marker int is parceled; reading it back yields a fresh instance with default values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ItemRecord> {
        override fun createFromParcel(parcel: Parcel): ItemRecord {
            // Consumes the marker int so the parcel position moves past everything writeToParcel
            // wrote.
            parcel.readInt()
            return ItemRecord()
        }

        override fun newArray(size: Int): Array<ItemRecord?> {
            return arrayOfNulls(size)
        }
    }
}
