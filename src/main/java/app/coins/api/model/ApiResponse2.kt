package app.coins.api.model

import com.google.gson.annotations.SerializedName as Field

class ApiResponse2 {

    open class RewardItem {
        @Field("money")
        val money: String = ""

        @Field("coins")
        val coins: String = ""

        @Field("times")
        private val times: String = ""
    }

    @Field("code")
    val code: Int = 0

    @Field("data")
    val data: List<RewardItem>? = null

    @Field("res")
    val res: Int = 0

    @Field("message")
    val message: String = ""

    @Field("timestamp")
    private val timestamp: String? = null
}
