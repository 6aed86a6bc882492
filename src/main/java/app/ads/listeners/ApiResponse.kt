/*
 * Gson wrapper holding the payload read from "res"; only that payload is exposed.
 */
package app.ads.listeners

import com.google.gson.annotations.SerializedName

class ApiResponse<T : Any> {
    @SerializedName("res")
    private val data: T? = null

    @SerializedName("version")
    private val version: String = ""

    fun getData(): T? = data
}
