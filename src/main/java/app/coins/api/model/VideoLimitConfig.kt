/*
 * Serves the video limit settings through ConfigResponse: timestamp carries the duration,
 * retryCount the times and statusCode the limit. Each is parsed from its JSON string on every
 * read.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import app.log.codec.TextDecoder
import app.log.text.LogMessages
import com.google.gson.annotations.SerializedName
import strings.codec.StringDecoder

/**
 * 自定义视频限制配置模型
 */
data class VideoLimitConfig(
    @SerializedName("video_duration") private var videoDuration: String? = null,
    @SerializedName("video_times") private var videoTimes: String? = null,
    @SerializedName("video_limit") private var videoLimit: String? = null
)  : BaseConfig(), ConfigResponse {
	/**
	 * A missing or non-numeric value falls back to the default: "abc" gives 30. The two getters
	 * below follow the same rule with 10 and 400.
	 */
	override val timestamp: Long
		get() = videoDuration?.toLongOrNull() ?: 30L

	override val retryCount: Int
		get() = videoTimes?.toIntOrNull() ?: 10

	override val statusCode: Int
		get() = videoLimit?.toIntOrNull() ?: 400

	/**
	 * Uses the same label-and-value layout as TurntableConfig.toString, but finishes with
	 * LogMessages.appendDecodedAndBuild.
	 */
	override fun toString(): String {
		val sb = StringBuilder()
		sb.append(TextDecoder.decode(byteArrayOf(), 9)).append(videoDuration)
		sb.append(StringDecoder.decode(byteArrayOf(), 32)).append(videoTimes)
		sb.append(TextDecoder.decode(byteArrayOf(), 221)).append(videoLimit)
		return LogMessages.appendDecodedAndBuild(byteArrayOf(70), 111, sb)
	}

}
