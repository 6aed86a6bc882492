/*
 * Carries two strings across Parcels, writing first and then second, and rebuilds the pair by
 * reading them back in that same order.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import app.core.text.codec.TextDecoder
import common.strings.StringDecoder

data class StringPair(val first: String, val second: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = TextDecoder.decode(byteArrayOf(), 114) + first + StringDecoder.decode(byteArrayOf(), 60) + second + ')'

    companion object CREATOR : Parcelable.Creator<StringPair> {
        override fun createFromParcel(parcel: Parcel): StringPair {
            // Arguments are evaluated left to right, which matches the write order; a null read
            // from the parcel throws NullPointerException through !!.
            return StringPair(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StringPair?> {
            return arrayOfNulls(size)
        }
    }
}
