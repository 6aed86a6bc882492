/*
 * Reads the wallpaper limit and count as JSON strings and exposes them as ConfigResponse integers,
 * with defaults 1 and 100. Neither value is random, and timestamp is always 0.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import app.strings.builder.base.BuilderStringDecoder
import com.google.gson.annotations.SerializedName
import textcodec.runtime.StringDecoder

class WallpaperConfig : BaseConfig(), ConfigResponse {

    @SerializedName("wallpaper_limit")
    private var wallpaperLimit: String? = null

    @SerializedName("wallpaper_num")
    private var wallpaperNum: String? = null

    /**
     * A negative string such as "-1" parses and is returned as it is. Only null or non-integer
     * text falls back to 1.
     */
    override val statusCode: Int
        get() = wallpaperLimit?.toIntOrNull() ?: 1

    override val timestamp: Long
        get() = 0

    override val retryCount: Int
        get() = wallpaperNum?.toIntOrNull() ?: 100

    /**
     * Compares the two raw strings only, so the ecpm field inherited from BaseConfig plays no part
     * in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is WallpaperConfig) {
            if (this.wallpaperNum == other.wallpaperNum
                && this.wallpaperLimit == other.wallpaperLimit
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = wallpaperNum.hashCode()
        result = 31 * result + wallpaperLimit.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 79)).append(wallpaperNum)
            .append(StringDecoder.decode(byteArrayOf(), 142)).append(wallpaperLimit)
        return BuilderStringDecoder.finishWithSuffix(byteArrayOf(125), 84, builder)
    }
}
