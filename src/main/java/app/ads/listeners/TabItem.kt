/*
 * Tab entry read by Gson with a name, a code and a status; isActive compares the status with a
 * decoded string.
 */
package app.ads.listeners

import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

data class TabItem(
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("c") val code: String = "",
    @field:SerializedName("status") private val status: String = "",
) {
    fun isActive(): Boolean = status == StringDecoder.decode(byteArrayOf(), 227)
}
