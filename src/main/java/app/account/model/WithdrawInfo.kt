/*
 * Holds a withdrawal response parsed by Gson: a success flag, a message, a red ticket count, the
 * AmountItem options and the WithdrawRecord history. equals and hashCode cover the same five
 * fields. toString joins decoded labels with the field values before passing the builder to
 * LogMessages.
 */
package app.account.model

import com.google.gson.annotations.SerializedName
import app.util.text.page.binding.PageBinding
import cipher.strings.StringDecoder
import app.log.text.LogMessages

/**
 * Withdrawal information and history.
 * 提现信息
 */
class WithdrawInfo {

    @SerializedName("withdrawSucc")
    private var withdrawSucc: Boolean = false

    @SerializedName("withdrawMessage")
    var withdrawMessage: String = ""
        private set

    @SerializedName("redTicket")
    var redTicket: Int = 0
        private set

    @SerializedName("amountList")
    private var amountList: List<AmountItem>? = null

    @SerializedName("withdrawHistory")
    private var withdrawHistory: List<WithdrawRecord>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawInfo) return false

        if (withdrawSucc != other.withdrawSucc) return false
        if (withdrawMessage != other.withdrawMessage) return false
        if (redTicket != other.redTicket) return false
        // List equality compares elements pairwise in order, so this relies on AmountItem.equals,
        // and a null list equals only another null list.
        if (amountList != other.amountList) return false
        if (withdrawHistory != other.withdrawHistory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (withdrawSucc) 1 else 0
        // the field may be left null by deserialization
        result = 31 * result + (withdrawMessage?.hashCode() ?: 0)
        result = 31 * result + redTicket
        // A null list contributes 0, while an empty list contributes 1 under the List hashCode
        // contract, so the two hash differently.
        result = 31 * result + (amountList?.hashCode() ?: 0)
        result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(PageBinding.decode(byteArrayOf(), 242)).append(withdrawSucc)
            .append(StringDecoder.decode(byteArrayOf(), 173)).append(withdrawMessage)
            .append(PageBinding.decode(byteArrayOf(), 219)).append(redTicket)
            .append(PageBinding.decode(byteArrayOf(), 164)).append(amountList)
            .append(StringDecoder.decode(byteArrayOf(), 163)).append(withdrawHistory)
        return LogMessages.decodeAndFinish(byteArrayOf(-37), 242, builder)
    }
}
