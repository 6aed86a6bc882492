/*
 * Gson model of one withdrawal entry, with date, amount and description kept as strings that
 * default to empty. Equality and the hash cover all three fields. RedPacketInfo compares its
 * withdrawHistory lists through this equality.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

class WithdrawRecord {
    @SerializedName("date")
    var date: String = ""

    @SerializedName("amount")
    var amount: String = ""

    @SerializedName("desc")
    var desc: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawRecord) return false
        return date == other.date &&
            amount == other.amount &&
            desc == other.desc
    }

    override fun hashCode(): Int {
        // This folds the three strings with multiplier 31 in the same order that equals checks
        // them, so equal records always hash equally.
        var result = date.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + desc.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels come from helper calls, and the built text is passed with a number to another
        // helper to give the returned string.
        val builder = StringBuilder()
            .append(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 224)).append(date)
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 250)).append(amount)
            .append(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 199))
            .append(desc)
        return oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.o0o00ooo(byteArrayOf(), 5, builder)
    }
}
