/*
 * Award record whose values come from JSON. Fields left absent keep their defaults of empty
 * strings and 0. equals and hashCode both cover the same five fields, including the two private
 * ones, so equal records behave consistently as set members or map keys.
 */
package app.account.model

class AwardInfo {
    @com.google.gson.annotations.SerializedName("award")
    val award: String = ""
    @com.google.gson.annotations.SerializedName("exchange")
    val exchange: String = ""
    @com.google.gson.annotations.SerializedName("redTicket")
    val redTicket: Int = 0

    @com.google.gson.annotations.SerializedName("awardType")
    private val awardType: String = ""
    @com.google.gson.annotations.SerializedName("redDesc")
    private val redDesc: String = ""

    /**
     * Value equality over every field. Two awards that differ only in awardType or redDesc are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AwardInfo) return false

        if (awardType != other.awardType) return false
        if (award != other.award) return false
        if (redTicket != other.redTicket) return false
        if (redDesc != other.redDesc) return false
        if (exchange != other.exchange) return false

        return true
    }

    /**
     * Folds each field into a running total, multiplying by 31 before each addition. It uses the
     * same fields as equals, so equal awards hash equally. redTicket is added as its Int value
     * directly.
     */
    override fun hashCode(): Int {
        var result = awardType.hashCode()
        result = 31 * result + award.hashCode()
        result = 31 * result + redTicket
        result = 31 * result + redDesc.hashCode()
        result = 31 * result + exchange.hashCode()
        return result
    }


    /**
     * Each field is appended after its own label in the order awardType, award, redTicket,
     * redDesc, exchange. The builder then goes to the call that produces the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 119)).append(awardType)
            .append(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 41)).append(award)
            .append(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 65)).append(redTicket)
            .append(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 70)).append(redDesc)
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 218)).append(exchange)
        return oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.oOO0oOo(byteArrayOf(-6), 211, builder)
    }
}
