/*
 * Holds news settings that Gson fills as raw strings and exposes through ConfigResponse, with all
 * three values fixed by the JSON rather than drawn at random. news_times feeds retryCount,
 * news_limit feeds statusCode, and news_duration feeds timestamp, each with a fallback on missing
 * or bad input.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import com.google.gson.annotations.SerializedName

class NewsConfig : BaseConfig(), ConfigResponse {

    @SerializedName("news_times")
    private var newsTimes: String? = null

    @SerializedName("news_duration")
    private var newsDuration: String? = null

    @SerializedName("news_limit")
    private var newsLimit: String? = null

    /**
     * Defaults are 10, 400 and 15; "abc" for news_limit gives 400, the same as a missing field.
     */
    override val retryCount: Int get() = newsTimes?.toIntOrNull() ?: 10
    override val statusCode: Int get() = newsLimit?.toIntOrNull() ?: 400
    override val timestamp: Long get() = newsDuration?.toLongOrNull() ?: 15

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NewsConfig) return false

        return newsTimes == other.newsTimes &&
                newsDuration == other.newsDuration &&
                newsLimit == other.newsLimit
    }

    /**
     * Hashes the fields in the same order equals compares them, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = newsTimes?.hashCode() ?: 0
        result = 31 * result + (newsDuration?.hashCode() ?: 0)
        result = 31 * result + (newsLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels from helper calls alternate with the raw fields, so null values print as
        // "null".
        val builder = StringBuilder()
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 21)).append(newsTimes)
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 43)).append(newsDuration)
            .append(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 181)).append(newsLimit)
        return oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.oOO0oOo(byteArrayOf(25), 48, builder)
    }
}
