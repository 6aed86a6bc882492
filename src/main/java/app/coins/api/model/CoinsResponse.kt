/*
 * Reply model for getVideoWelfare. Outside code can read only code, message and videoDaily.
 * Timestamp, the untyped data list and res stay private.
 */
package app.coins.api.model

import com.google.gson.annotations.SerializedName

class CoinsResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("timestamp") private val timestamp: String? = null,
    @SerializedName("message") val message: String? = "",
    @SerializedName("data") private val data: List<Any?>? = null,
    @SerializedName("res") private val res: Int = 0,
    @SerializedName("videoDaily") val videoDaily: String? = null
)
