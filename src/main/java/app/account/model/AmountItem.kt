/*
 * Models one withdrawable amount option read from JSON through Gson's SerializedName keys; its
 * properties are read-only outside the class. equals and hashCode use the same six fields, so
 * equal items hash alike. toString interleaves decoded labels with each field value, then hands
 * the builder to LogMessages.
 */
package app.account.model

import com.google.gson.annotations.SerializedName
import app.util.text.page.binding.PageBinding
import cipher.strings.StringDecoder
import app.log.text.LogMessages

/**
 * Withdraw amount item.
 * 可提现金额项
 */
class AmountItem {

    @SerializedName("amount")
    var amount: String = ""
        private set

    @SerializedName("desc")
    private var desc: String = ""

    @SerializedName("isComplete")
    var isComplete: Boolean = false
        private set

    @SerializedName("type")
    var type: Int = 0
        private set

    @SerializedName("total_num")
    var totalNum: Int = 0
        private set

    @SerializedName("day_num")
    var dayNum: Int = 0
        private set

    /**
     * A completed item counts as disabled; this simply returns isComplete.
     */
    fun isDisabled(): Boolean = isComplete

    /**
     * The private desc is compared too, so two items whose visible properties match but whose desc
     * differs are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountItem) return false

        if (amount != other.amount) return false
        if (desc != other.desc) return false
        if (isComplete != other.isComplete) return false
        if (type != other.type) return false
        if (totalNum != other.totalNum) return false
        if (dayNum != other.dayNum) return false

        return true
    }

    override fun hashCode(): Int {
        // string fields may be left null by deserialization
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (if (isComplete) 1 else 0)
        result = 31 * result + type
        result = 31 * result + totalNum
        result = 31 * result + dayNum
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 209)).append(amount)
            .append(StringDecoder.decode(byteArrayOf(), 137))
            .append(desc)
            .append(StringDecoder.decode(byteArrayOf(), 12)).append(isComplete)
            .append(StringDecoder.decode(byteArrayOf(), 123))
            .append(type)
            .append(PageBinding.decode(byteArrayOf(), 32)).append(totalNum)
            .append(StringDecoder.decode(byteArrayOf(), 98))
            .append(dayNum)
        return LogMessages.decodeAndBuild(byteArrayOf(), 187, builder)
    }
}
