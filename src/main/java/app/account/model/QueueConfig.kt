/*
 * Queue settings read from JSON: message-time bounds, an optional list of PushMessage entries and
 * session identity fields. equals and hashCode both cover all six fields and treat nulls
 * consistently, so equal configs hash equally. toString labels each field in declaration order.
 */
package app.account.model

class QueueConfig {
    /**
     * The defaults 3 and 1 stay in place when the JSON omits these keys. Nothing here checks that
     * minMsgTime stays at or below maxMsgTime.
     */
    @com.google.gson.annotations.SerializedName("maxMsgTime")
    val maxMsgTime = 3
    @com.google.gson.annotations.SerializedName("minMsgTime")
    val minMsgTime = 1
    /**
     * A missing key leaves this null, which is not the same as an empty list.
     */
    @com.google.gson.annotations.SerializedName("queue")
    val queue: List<PushMessage>? = null
    @com.google.gson.annotations.SerializedName("sessionIcon")
    private val sessionIcon: String? = null
    @com.google.gson.annotations.SerializedName("sessionId")
    private val sessionId: String? = null
    @com.google.gson.annotations.SerializedName("sessionName")
    private val sessionName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueueConfig) return false

        if (maxMsgTime != other.maxMsgTime) return false
        if (minMsgTime != other.minMsgTime) return false
        // List equality compares elements in order, using PushMessage's own equals.
        if (queue != other.queue) return false
        if (sessionIcon != other.sessionIcon) return false
        if (sessionId != other.sessionId) return false
        if (sessionName != other.sessionName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maxMsgTime
        result = 31 * result + minMsgTime
        // Null fields add 0. With all defaults the result is 3*31+1 = 94, then four more
        // multiplications by 31 give 94*31^4 = 86,810,974.
        result = 31 * result + (queue?.hashCode() ?: 0)
        result = 31 * result + (sessionIcon?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends a label before each field's value, then hands the builder to the call that returns
     * the text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 129)).append(maxMsgTime)
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 50)).append(minMsgTime)
            .append(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 56)).append(queue)
            .append(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 170)).append(sessionIcon)
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 82)).append(sessionId)
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 94)).append(sessionName)
        return oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.o0o00ooo(byteArrayOf(), 130, builder)
    }
}
