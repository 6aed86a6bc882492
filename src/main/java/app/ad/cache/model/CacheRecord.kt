/*
 * Holds the ten metadata fields of one cached entry and makes it Parcelable so it can be passed
 * inside an Android Parcel. writeToParcel and the Parcel constructor share one field order, and
 * CREATOR uses that constructor to rebuild records. toString builds a labelled text form of every
 * field.
 */
package app.ad.cache.model

import android.os.Parcel
import android.os.Parcelable

import app.common.format.impl.StringBuilderSupport
import app.common.text.codec.impl.TextDecoder

import shared.strings.StringDecoder

data class CacheRecord(
    val pageId: Long?,
    val title: String?,
    val path: String?,
    val expiresAt: Long?,
    val etag: String?,
    val lastModified: Long,
    val mimeType: String?,
    val encoding: String?,
    val host: String?,
    val url: String?,


        ):Parcelable{
    /**
     * Sets numeric fields to 0 and text fields to empty strings, but leaves url null.
     */
    constructor() : this(0L, "", "", 0L,
    "", 0L,"", "", "", null)

    /**
     * Reads fields in exactly the order writeToParcel writes them. For the two nullable Longs,
     * readValue gives back a written null, and as? turns any non-Long value into null instead of
     * throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This order is the parcel format. Reordering, adding or dropping a write without the same
     * change in the Parcel constructor shifts every later read. lastModified can use writeLong
     * because it is non-null, while writeValue keeps nulls for pageId and expiresAt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(pageId)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeValue(expiresAt)
        parcel.writeString(etag)
        parcel.writeLong(lastModified)
        parcel.writeString(mimeType)
        parcel.writeString(encoding)
        parcel.writeString(host)
        parcel.writeString(url)
    }

    /**
     * 0 means no field needs special marshalling such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Appends the fields in declaration order, each after a separator text from a decoder
        // call. It returns the result of StringBuilderSupport.finish, not builder.toString().
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 50))
            .append(pageId).append(StringDecoder.decode(byteArrayOf(), 170))
            .append(title)
            .append(TextDecoder.decode(byteArrayOf(), 94)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 84)).append(expiresAt)
            .append(StringDecoder.decode(byteArrayOf(), 200)).append(etag)
            .append(StringDecoder.decode(byteArrayOf(), 240)).append(lastModified)
            .append(StringDecoder.decode(byteArrayOf(), 73)).append(mimeType)
            .append(TextDecoder.decode(byteArrayOf(), 188)).append(encoding)
            .append(StringDecoder.decode(byteArrayOf(), 140)).append(host)
            .append(StringDecoder.decode(byteArrayOf(), 26)).append(url)
        return StringBuilderSupport.finish(byteArrayOf(-85), 130, builder)
    }

    /**
     * Android's Parcelable mechanism looks up a static field named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CacheRecord> {
        override fun createFromParcel(parcel: Parcel): CacheRecord {
            return CacheRecord(parcel)
        }

        override fun newArray(size: Int): Array<CacheRecord?> {
            return arrayOfNulls(size)
        }
    }
}
