/*
 * Gson-mapped response body holding a status code, a res value, a message, an optional timestamp
 * and a nullable list of reward items, each with money, coins and times strings.
 */
package app.coins.api.model

import com.google.gson.annotations.SerializedName

class ApiResponse2 {

    open class RewardItem {
        @SerializedName("money")
        val money: String = ""

        @SerializedName("coins")
        val coins: String = ""

        @SerializedName("times")
        private val times: String = ""
    }

    @SerializedName("code")
    val code: Int = 0

    /**
     * Stays null when the JSON has no data entry, so callers must handle a missing list.
     */
    @SerializedName("data")
    val data: List<RewardItem>? = null

    @SerializedName("res")
    val res: Int = 0

    @SerializedName("message")
    val message: String = ""

    @SerializedName("timestamp")
    private val timestamp: String? = null
}
