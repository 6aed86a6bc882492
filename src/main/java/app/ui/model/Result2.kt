/*
 * Result2 wraps an outcome as an integer code, an optional message and optional data of type T,
 * and only code 0 counts as success.
 */
package app.ui.model

import app.presenter.common.text.decoder.StringDecryptor
import lib.text.StringDecoder

class Result2<T>(
    var code: Int,
    var message: String? = null,
    var data: T? = null
) {

    fun isSuccess(): Boolean = code == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Result2<*>) return false
        // data is compared with plain equals, so results built with different type arguments but
        // equal contents are equal.
        return other.code == code && message == other.message && other.data == data
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * A null message or data appears as the text null in the output.
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 165) + code + StringDecryptor.decrypt(byteArrayOf(), 23) + message + StringDecoder.decode(byteArrayOf(), 212) + data + ")"

    /**
     * The empty companion lets extension functions be declared on Result2 itself.
     */
    companion object
}
