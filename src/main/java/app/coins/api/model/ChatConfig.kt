/*
 * Holds chat settings that Gson fills as raw strings and exposes through ConfigResponse.
 * statusCode parses chat_limit with a default of 10, and retryCount draws a random number between
 * chat_min and chat_max on each read. Equality and hashing cover the three raw strings.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import com.google.gson.annotations.SerializedName

class ChatConfig : BaseConfig(), ConfigResponse {
    @SerializedName("chat_max")
    private var chatMax: String? = null

    @SerializedName("chat_min")
    private var chatMin: String? = null

    @SerializedName("chat_limit")
    private var chatLimit: String? = null

    /**
     * No JSON field backs this, so every instance reports 0.
     */
    override val timestamp: Long
        get() = 0

    override val statusCode: Int
        get() = chatLimit?.toIntOrNull() ?: 10

    override val retryCount: Int
        get() {
            // The defaults give 30..50, 21 values inclusive; a min above max empties the range and
            // makes random() throw.
            val max = chatMax?.toIntOrNull() ?: 50
            val min = chatMin?.toIntOrNull() ?: 30
            // Random value within the configured min..max range
            return (min..max).random()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ChatConfig) return false

        // Compares the raw strings, so "10" and "010" count as different even though both parse to
        // 10.
        return chatMax == other.chatMax &&
            chatMin == other.chatMin &&
            chatLimit == other.chatLimit
    }

    override fun hashCode(): Int {
        var result = chatMax?.hashCode() ?: 0
        result = 31 * result + (chatMin?.hashCode() ?: 0)
        result = 31 * result + (chatLimit?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels from helper calls alternate with the raw fields, and the builder is passed to a
     * final helper whose result is returned.
     */
    override fun toString(): String {
        val maxLabel = oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 244)
        val minLabel = oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 135)
        val limitLabel = oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 56)

        val builder = StringBuilder().apply {
            append(maxLabel).append(this@ChatConfig.chatMax)
            append(minLabel).append(this@ChatConfig.chatMin)
            append(limitLabel).append(this@ChatConfig.chatLimit)
        }
        return oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.o0o00ooo(byteArrayOf(), 50, builder)
    }

}
