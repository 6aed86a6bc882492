/*
 * Maps a Gson message with nullable backing fields and exposes them through non-null getters that
 * fall back to an empty string or a decoded default. Category constants sit in the companion
 * object.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import com.shield.runtime.codec.text.ByteStringDecoder
import java.io.Serializable
import secure.strings.StringDecoder

class WinMsg : Serializable {

    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("msgType")
    var cateType: String = ""

    /**
     * Gson can write null here when the JSON holds an explicit null, bypassing the Kotlin default,
     * so callers should use the non-null getters below.
     */
    @SerializedName("icon1")
    var _icon1Uri: String? = ""

    @SerializedName("text1")
    var _text1: String? = ""

    @SerializedName("text2")
    var _text2: String? = ""

    @SerializedName("btnText")
    var _btnText1: String? = ""

//  清理进度
    @SerializedName("per")
    var percent: String = ByteStringDecoder.decode(byteArrayOf(), 16)

    @SerializedName("loadingMsg")
    var _cleaningText: String? = null

    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null

    @SerializedName("icon2")
    var _icon2Uri: String? = ""

    companion object {
        @JvmField
        val CATE_HOME: String = StringDecoder.decode(byteArrayOf(), 184)
        /**
         * This runs once, when the companion object is first initialized, and its result is cached
         * in the field.
         */
        val CATE_UNLOCK: String = run {
            val bytes = byteArrayOf()
            // each byte is chained by XOR with the one before it, the first one with a fixed key
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (206 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

    }

    val text1 get() = _text1 ?: ""
    val text2 get() = _text2 ?: ""
    val btnText1 get() = _btnText1 ?: ""
    val icon1Uri get() = _icon1Uri ?: ""
    val icon2Uri get() = _icon2Uri ?: ""
    /**
     * The decoded fallback is used only when the JSON omitted or nulled the value.
     */
    val cleaningText get() = _cleaningText ?: StringDecoder.decode(byteArrayOf(), 135)
    val cleanAfterText get() = _cleanAfterText ?: ByteStringDecoder.decode(byteArrayOf(), 52)
}
