/*
 * Reads the turntable extra-count settings from JSON as strings and serves them through
 * ConfigResponse. Each getter parses its string again on every read and falls back to a default
 * when the value is missing or not an integer.
 */
package app.coins.api.model

import app.config.claim.ConfigResponse
import app.log.codec.TextDecoder
import app.log.text.LogMessages
import com.google.gson.annotations.SerializedName
import strings.codec.StringDecoder

/**
 * 转盘额外次数配置模型
 * 字段与服务端 JSON 对应
 */
data class TurntableConfig(
	// 随机额外次数的上限，默认 50
	@SerializedName(value = "turntableExtra_max")
	private var max: String? = null,
	// 随机额外次数的下限，默认 30
	@SerializedName(value = "turntableExtra_min")
	private var min: String? = null,
	// 次数限制，默认 3
	@SerializedName(value = "turntableExtra_limit")
	private var limit: String? = null
) : BaseConfig(), ConfigResponse {

	/**
	 * 实现 ConfigResponse 接口
	 * - timestamp: 固定为 0
	 * - retryCount: min 与 max 之间的随机值
	 * - statusCode: limit 的值
	 */

	override val timestamp: Long
		get() {
			// 返回 0
			return 0L
		}
	override val retryCount: Int
		get() {
			val maxValue = max?.toIntOrNull() ?: 50
			val minValue = min?.toIntOrNull() ?: 30
			// Draws a new value on each access, inclusive at both ends: min "30" and max "50" give
			// any of 30..50. min must not exceed max, since an empty range makes random() throw.
			return (minValue .. maxValue).random()
		}
		

	override val statusCode: Int
		get() = limit?.toIntOrNull() ?: 3

	/**
	 * Joins decoder-supplied labels with the raw field values, where a null field appends "null".
	 * The result is then passed through LogMessages.appendDecodedOnly.
	 */
	override fun toString(): String {
		val sb = StringBuilder()
		sb.append(StringDecoder.decode(byteArrayOf(), 62)).append(max)
		sb.append(TextDecoder.decode(byteArrayOf(), 168)).append(min)
		sb.append(TextDecoder.decode(byteArrayOf(), 215)).append(limit)
		return LogMessages.appendDecodedOnly(byteArrayOf(), 11, sb)
	}
}
