package app.ads.listeners

import com.google.gson.annotations.SerializedName as JsonName
import support.text.StringDecoder

data class TabItem(
    @field:JsonName("name") val name: String = "",
    @field:JsonName("c") val code: String = "",
    @field:JsonName("status") private val status: String = "",
) {
    fun isActive(): Boolean = status == StringDecoder.decode(byteArrayOf(), 227)
}
