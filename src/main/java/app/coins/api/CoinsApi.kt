package app.coins.api

import app.coins.api.model.ActivityConfig
import app.coins.api.model.ApiResponse
import app.coins.api.model.ApiResponse2
import app.coins.api.model.ApiResponse3
import app.coins.api.model.ClaimResult
import app.coins.api.model.CoinsResponse
import app.coins.api.model.DailyRewardState
import app.coins.api.model.WithdrawResponse
import retrofit2.http.Query as Oooo0Oo_2
import retrofit2.http.POST as o00oo00O
import retrofit2.http.Body as o0O000O0
import okhttp3.RequestBody

interface CoinsApi {
    @o00oo00O("coins/getCon/v4")
    suspend fun getCoinCon(@o0O000O0 requestBody: RequestBody): ApiResponse<String>

    @o00oo00O("coins/Coinscfg/v4")
    suspend fun getCoinsConfig(@o0O000O0 requestBody: RequestBody): ApiResponse2

    @o00oo00O("coins/dailyReward/v4")
    suspend fun claimDailyReward(@Oooo0Oo_2("value") encryptedParams: String): WithdrawResponse

    @o00oo00O("coins/Withdraw/v4")
    suspend fun withdraw(@o0O000O0 requestBody: RequestBody): ClaimResult

    @o00oo00O("coins/getVideoW/v4")
    suspend fun getVideoWelfare(@o0O000O0 requestBody: RequestBody): CoinsResponse

    @o00oo00O("coins/Query/v4")
    suspend fun queryCoins(@o0O000O0 requestBody: RequestBody): ApiResponse<DailyRewardState>

    @o00oo00O("coins/Deduct/v4")
    suspend fun deductCoins(@o0O000O0 requestBody: RequestBody): WithdrawResponse

    @o00oo00O("coins/Appcfg/v4")
    suspend fun getAppConfig(@o0O000O0 requestBody: RequestBody): ApiResponse<ActivityConfig>

    @o00oo00O("coins/welfare/v4")
    suspend fun getWelfare(@Oooo0Oo_2("value") encryptedParams: String): ApiResponse3

    @o00oo00O("coins/History/v4")
    suspend fun getHistory(@o0O000O0 requestBody: RequestBody): WithdrawResponse
}
