/*
 * Holds one chat session's fields as Gson reads them from JSON or writes them to it, with each
 * property bound to its JSON key through @SerializedName. Equality and hashing both cover all
 * seven fields, so two sessions with the same values compare equal and hash alike, which keeps
 * them usable in sets and as map keys. toString puts a decoded label before each field value and
 * passes the builder to DecodedBuilder.finish to produce the final text.
 */
package app.account.model

import app.core.builders.support.DecodedBuilder
import app.core.text.cipher.decoding.StringCipher
import com.google.gson.annotations.SerializedName
import strings.decoding.StringDecoder

class ChatSession {
    @SerializedName("gid")
    var gid: Int = 0
    @SerializedName("pid")
    var pid: String = ""
    @SerializedName("sessionIcon")
    var sessionIcon: String? = null
    @SerializedName("sessionId")
    var sessionId: String? = null
    @SerializedName("sessionName")
    var sessionName: String? = null
    /**
     * If the JSON has no minMsgTime key, Gson keeps this default of 10, because it builds the
     * object through the class's no-argument constructor, which runs the initializers.
     */
    @SerializedName("minMsgTime")
    var minMsgTime: Int = 10
    @SerializedName("maxMsgTime")
    var maxMsgTime: Int = 5
    override fun toString(): String {
        // Each label comes from a decode call that has its own number. Values are appended
        // unchanged, so null fields print as null.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 190)).append(gid)
            .append(StringCipher.decode(byteArrayOf(), 14)).append(pid)
            .append(StringDecoder.decode(byteArrayOf(), 230)).append(sessionIcon)
            .append(StringCipher.decode(byteArrayOf(), 253)).append(sessionId)
            .append(StringCipher.decode(byteArrayOf(), 50)).append(sessionName)
            .append(StringDecoder.decode(byteArrayOf(), 168)).append(minMsgTime)
            .append(StringDecoder.decode(byteArrayOf(), 222)).append(maxMsgTime)
        return DecodedBuilder.finish(byteArrayOf(-50), 231, builder)
    }

    override fun equals(other: Any?): Boolean {
        // 检查引用相等性
        if (this === other) return true
        // 检查类类型
        if (other is ChatSession) {
            if (other.gid == this.gid &&
                other.pid == this.pid &&
                other.sessionIcon == this.sessionIcon &&
                other.sessionId == this.sessionId &&
                other.sessionName == this.sessionName &&
                other.minMsgTime == this.minMsgTime &&
                other.maxMsgTime == this.maxMsgTime
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // 计算每个字段的哈希码并组合它们
        var result = gid
        result = 31 * result + pid.hashCode()
        // A null nullable string adds 0, the same as another null, which matches equals treating
        // two nulls as equal.
        result = 31 * result + (sessionIcon?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        result = 31 * result + minMsgTime
        result = 31 * result + maxMsgTime
        return result
    }
}
