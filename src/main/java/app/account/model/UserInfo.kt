/*
 * Holds the signed-in user's account record as Gson maps it from JSON, along with two checks: one
 * for the new-user flag and one for whether a login is present. Equality and hashing cover all
 * eight fields in the same order. toString puts a decoded label before each value, and
 * DecodedBuilder.finish produces the text.
 */
package app.account.model

import app.core.builders.support.DecodedBuilder
import app.core.text.cipher.decoding.StringCipher
import com.google.gson.annotations.SerializedName
import strings.decoding.StringDecoder

class UserInfo {
    @SerializedName("redTicket")
    var redTicket: Int = 0

    @SerializedName("apiToken")
    var apiToken: String = ""

    @SerializedName("isNew")
    var isNew: String = ""

    @SerializedName("userid")
    var userid: String = ""

    /**
     * openid is the only nullable field. Its default is empty, but JSON with an explicit null sets
     * it to null.
     */
    @SerializedName("openid")
    var openid: String? = ""

    @SerializedName("nickName")
    var nickName: String = ""

    @SerializedName("head")
    var head: String = ""

    @SerializedName("userType")
    var userType: String = StringDecoder.decode(byteArrayOf(), 249)

    fun hasNewFlag() = isNew == StringCipher.decode(byteArrayOf(), 207) // 检查是否是新用户

    /**
     * The user counts as logged in only when both userid and apiToken are non-empty. With the
     * empty defaults, a freshly built object reports false.
     */
    fun isLoggedIn() = userid.isNotEmpty() && apiToken.isNotEmpty() // 检查用户是否已登录

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 67)).append(redTicket)
            .append(StringDecoder.decode(byteArrayOf(), 134)).append(apiToken)
            .append(StringDecoder.decode(byteArrayOf(), 113)).append(isNew)
            .append(StringDecoder.decode(byteArrayOf(), 174)).append(userid)
            .append(StringCipher.decode(byteArrayOf(), 35)).append(openid)
            .append(StringDecoder.decode(byteArrayOf(), 175)).append(nickName)
            .append(StringCipher.decode(byteArrayOf(), 41)).append(head)
            .append(StringCipher.decode(byteArrayOf(), 83)).append(userType)
        return DecodedBuilder.finish(byteArrayOf(-37), 242, builder)
    }

    override fun equals(other: Any?): Boolean {
        // 检查引用相等性
        if (this === other) return true
        // 检查类类型
        if (other !is UserInfo) return false
        // 比较各个字段
        return other.redTicket == this.redTicket &&
                other.apiToken == this.apiToken &&
                other.isNew == this.isNew &&
                other.userid == this.userid &&
                other.openid == this.openid &&
                other.nickName == this.nickName &&
                other.head == this.head &&
                other.userType == this.userType
    }

    override fun hashCode(): Int {
        var result = redTicket
        result = 31 * result + apiToken.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + userid.hashCode()
        // openid may be null. Kotlin's hashCode on a nullable receiver gives 0 for null, so this
        // line does not throw.
        result = 31 * result + openid.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + head.hashCode()
        result = 31 * result + userType.hashCode()
        return result
    }
}
