/*
 * Holds red-packet data parsed by Gson: a ticket count, a description, amount options, withdrawal
 * history and an exchange value, with value-based equality and a labelled string form.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

class RedPacketInfo {
    /**
     * redTicket and amountList have private setters, so other code can only read them, while Gson
     * still sets them by reflection.
     */
    @SerializedName("redTicket")
    var redTicket:Int= 0
        private set

    @SerializedName("redDesc")
    var redDesc: String = ""  //紅包描述

    @SerializedName("amountList")
    var amountList: List<AmountItem>? = null
        private set

    @SerializedName("withdrawHistory")
    var withdrawHistory: List<WithdrawRecord>? = null

    @SerializedName("exchange")
    var exchange:Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedPacketInfo) return false
        // The withdrawHistory lists compare element by element through WithdrawRecord.equals, and
        // exchange is compared with compareTo rather than ==.
        return redTicket == other.redTicket &&
            redDesc == other.redDesc &&
            amountList == other.amountList &&
            withdrawHistory == other.withdrawHistory &&
            exchange.compareTo(other.exchange) == 0
    }

    override fun hashCode(): Int {
        // This folds the same fields that equals checks, using multiplier 31, so equal objects
        // hash equally. A null list adds 0, so a running result of 5 becomes 155 at that step.
        var result = redTicket
        result = 31 * result + redDesc.hashCode()
        result = 31 * result + (amountList?.hashCode() ?: 0)
        result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
        result = 31 * result + exchange.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field is appended after a label from a helper call, and the finished builder is
        // passed with a number to another helper for the returned text.
        val builder = StringBuilder()
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 106)).append(redTicket)
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 168)).append(redDesc)
            .append(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 194)).append(amountList)
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 44)).append(withdrawHistory)
            .append(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 121)).append(exchange)
        return oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.o0o00ooo(byteArrayOf(), 41, builder)
    }
}
