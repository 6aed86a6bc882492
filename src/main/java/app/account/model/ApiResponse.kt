/*
 * Generic response envelope that Gson fills from the code, message and data keys. Callers check
 * isOk for a 200 code and hasData before reading the list.
 */
package app.account.model

import com.google.gson.annotations.SerializedName
import app.core.strings.codec.text.StringDecoder
import text.codec.TextDecoder

open class ApiResponse<T> {
    /**
     * 错误码
     */
    @SerializedName(value = "code")
    var code: Int = 0

    /**
     * 错误消息
     */
    @SerializedName(value = "message")
    var message: String = ""

    /**
     * 数据列表
     */
    @SerializedName(value = "data")
    var data: List<T>? = null

    val isOk: Boolean
        get() = code == 200

    /**
     * 是否存在数据列表
     *
     * @return 是否存在数据列表
     */
    fun hasData(): Boolean {
        return this.data != null
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 244) + code + StringDecoder.decode(byteArrayOf(), 21) + message + TextDecoder.decode(byteArrayOf(), 190) + data + ")"
    }
}
