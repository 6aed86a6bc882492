package app.coins.api.model

import com.google.gson.annotations.SerializedName as oo000Ooo

class ApiResponse<T>(
    @oo000Ooo("code") val code: Int = 0,
    @oo000Ooo("message") val message: String? = "",
    @oo000Ooo("data") val data: T? = null,
    @oo000Ooo("timestamp") private val timestamp: String? = null,
    @oo000Ooo("res") val res: Int = 0
)
