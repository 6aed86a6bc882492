/*
 * Reads step reward settings from two string-valued JSON keys and serves them through
 * ConfigResponse, parsing each one on every read. equals and hashCode use the raw strings rather
 * than the parsed numbers.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import com.google.gson.annotations.SerializedName
import app.util.text.builder.TextBuilders
import guard.text.TextDecoder

/**
 * 步数奖励配置
 */
class StepReward : BaseConfig(), ConfigResponse {
    @SerializedName("stepReward_num") private var num: String? = null
    @SerializedName("stepReward_limit") private var limit: String? = null

    /**
     * Missing or non-integer strings fall back to defaults: limit to 5 here and num to 100 below.
     * For example, limit "x" gives 5.
     */
    override val statusCode: Int get() = limit?.toIntOrNull() ?: 5

    override val retryCount: Int get() = num?.toIntOrNull() ?: 100

    /**
     * Always 0, since this configuration has no key to read a time from.
     */
    override val timestamp: Long get() = 0L

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is StepReward -> false
        num != other.num -> false
        limit != other.limit -> false
        else -> true
    }

    override fun hashCode(): Int {
        return 31 * (num?.hashCode() ?: 0) + (limit?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 96)).append(num)
            .append(TextDecoder.decode(byteArrayOf(), 255)).append(limit)
        return TextBuilders.finish(byteArrayOf(-78), 155, builder)
    }
}
