package app.coins.api.model

import com.google.gson.annotations.SerializedName as oo000Ooo

class CoinsResponse(
    @oo000Ooo("code") val code: Int = 0,
    @oo000Ooo("timestamp") private val timestamp: String? = null,
    @oo000Ooo("message") val message: String? = "",
    @oo000Ooo("data") private val data: List<Any?>? = null,
    @oo000Ooo("res") private val res: Int = 0,
    @oo000Ooo("videoDaily") val videoDaily: String? = null
)
