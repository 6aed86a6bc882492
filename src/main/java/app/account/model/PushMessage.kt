/*
 * Gson-mapped push message: each property reads the JSON key named in its SerializedName. Since
 * every constructor parameter has a default, Kotlin emits a no-argument constructor that Gson can
 * use, so keys absent from the JSON keep these defaults. toString joins a label for each property
 * with its value.
 */
package app.account.model

import com.mc.cpyr.rgp.model.data.MsgReadState
import com.google.gson.annotations.SerializedName
import app.core.strings.codec.text.StringDecoder
import app.core.builder.text.StringBuilderDecoder
import text.codec.TextDecoder

data class PushMessage(
    @SerializedName("mid") var mid: Int = 0,
    @SerializedName("head") var head: String = "",
    @SerializedName("message") var message: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("sessionId") var sessionId: String = "",
    @SerializedName("isRead") var isRead: Int = MsgReadState.DEFAULT.state,
    @SerializedName("msgTime") var msgTime: Long = System.currentTimeMillis(), //当前时间
    @SerializedName("notifyState") var notifyState: Int = 0,
    @SerializedName("minMsgTime") var minMsgTime: Int = 2,
    @SerializedName("maxMsgTime") var maxMsgTime: Int = 3
) {
    /**
     * Labels and values alternate in declaration order, each label taken from StringDecoder or
     * TextDecoder with its own key.
     */
    override fun toString(): String {
        // field labels are kept encoded and decoded at runtime
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 147)).append(mid)
            .append(TextDecoder.decode(byteArrayOf(), 1)).append(head)
            .append(TextDecoder.decode(byteArrayOf(), 142)).append(message)
            .append(StringDecoder.decode(byteArrayOf(), 82)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 95)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 188)).append(sessionId)
            .append(StringDecoder.decode(byteArrayOf(), 17)).append(isRead)
            .append(TextDecoder.decode(byteArrayOf(), 240)).append(msgTime)
            .append(TextDecoder.decode(byteArrayOf(), 232)).append(notifyState)
            .append(StringDecoder.decode(byteArrayOf(), 162)).append(minMsgTime)
            .append(StringDecoder.decode(byteArrayOf(), 149)).append(maxMsgTime)
        // The assembled builder goes to StringBuilderDecoder with one further byte and key 0, and
        // its result is what toString returns.
        return StringBuilderDecoder.decodeAndBuild(byteArrayOf(41), 0, builder)
    }
}
