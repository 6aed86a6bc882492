/*
 * Generic reply envelope with code, message and res, plus a payload whose type each endpoint
 * chooses.
 */
package app.coins.api.model

import com.google.gson.annotations.SerializedName

class ApiResponse<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = "",
    @SerializedName("data") val data: T? = null,
    @SerializedName("timestamp") private val timestamp: String? = null,
    @SerializedName("res") val res: Int = 0
)
