/*
 * Reads daily login reward settings from string-valued JSON keys and serves them through
 * ConfigResponse, parsing them on every read. loginDaily_times has two roles: it is returned as
 * timestamp, and when it parses to 7, retryCount uses extra instead of days. The defaults differ
 * by branch: times "7" with no usable extra gives 0, and any other times with no usable days gives
 * 50.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import com.google.gson.annotations.SerializedName
import app.util.codec.strings.internal.StringCodec
import app.util.text.builder.TextBuilders
import guard.text.TextDecoder

/**
 * 每日登录奖励配置
 */
class LoginDailyReward : BaseConfig(), ConfigResponse {

    @SerializedName("loginDaily_days") var days: String? = null
        private set
    @SerializedName("loginDaily_extra") var extra: String? = null
        private set
    @SerializedName("loginDaily_limit") private var dailyLimit: String? = null
    @SerializedName("loginDaily_times") private var dailyTimes: String? = null

    // 次数为 7 时取 extra，否则取 days
    override val retryCount: Int get() = if (dailyTimes?.toIntOrNull() == 7) extra?.toIntOrNull() ?: 0 else days?.toIntOrNull() ?: 50
    override val timestamp: Long get() = dailyTimes?.toLongOrNull() ?: 0L
    override val statusCode: Int get() = dailyLimit?.toIntOrNull() ?: 1

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 44)).append(days)
            .append(StringCodec.decode(byteArrayOf(), 186)).append(extra)
            .append(TextDecoder.decode(byteArrayOf(), 171)).append(dailyLimit)
            .append(TextDecoder.decode(byteArrayOf(), 11)).append(dailyTimes)
        return TextBuilders.finish(byteArrayOf(-30), 203, builder)
    }

    /**
     * Folds the four raw strings with multiplier 31, in the same order that equals compares them,
     * so equal objects get equal hashes.
     */
    override fun hashCode(): Int =31 * (31 * (31 * (days?.hashCode() ?: 0) + (extra?.hashCode() ?: 0)) + (dailyLimit?.hashCode() ?: 0)) + (dailyTimes?.hashCode() ?: 0)

    override fun equals(other:Any?):Boolean = other===this||(other is LoginDailyReward&&days==other.days&&extra==other.extra&&dailyLimit==other.dailyLimit&&dailyTimes==other.dailyTimes)
}
