/*
 * Declares the Retrofit suspend endpoints for the coins service, each an HTTP POST under the
 * coins/ path that returns a Gson-parsed model. Most calls send a caller-built RequestBody. The
 * daily reward and welfare calls instead put a prepared string in the "value" query parameter.
 * Callers get an implementation from CoinsApiProvider.getApi.
 */
package app.coins.api

import app.coins.api.model.ActivityConfig
import app.coins.api.model.ApiResponse
import app.coins.api.model.ApiResponse2
import app.coins.api.model.ApiResponse3
import app.coins.api.model.ClaimResult
import app.coins.api.model.CoinsResponse
import app.coins.api.model.DailyRewardState
import app.coins.api.model.WithdrawResponse
import retrofit2.http.Query
import retrofit2.http.POST
import retrofit2.http.Body
import okhttp3.RequestBody

interface CoinsApi {
    @POST("coins/getCon/v4")
    suspend fun getCoinCon(@Body requestBody: RequestBody): ApiResponse<String>

    @POST("coins/Coinscfg/v4")
    suspend fun getCoinsConfig(@Body requestBody: RequestBody): ApiResponse2

    @POST("coins/dailyReward/v4")
    suspend fun claimDailyReward(@Query("value") encryptedParams: String): WithdrawResponse

    @POST("coins/Withdraw/v4")
    suspend fun withdraw(@Body requestBody: RequestBody): ClaimResult

    @POST("coins/getVideoW/v4")
    suspend fun getVideoWelfare(@Body requestBody: RequestBody): CoinsResponse

    @POST("coins/Query/v4")
    suspend fun queryCoins(@Body requestBody: RequestBody): ApiResponse<DailyRewardState>

    @POST("coins/Deduct/v4")
    suspend fun deductCoins(@Body requestBody: RequestBody): WithdrawResponse

    @POST("coins/Appcfg/v4")
    suspend fun getAppConfig(@Body requestBody: RequestBody): ApiResponse<ActivityConfig>

    /**
     * Same query-only form as claimDailyReward, but the reply is parsed as ApiResponse3.
     */
    @POST("coins/welfare/v4")
    suspend fun getWelfare(@Query("value") encryptedParams: String): ApiResponse3

    @POST("coins/History/v4")
    suspend fun getHistory(@Body requestBody: RequestBody): WithdrawResponse
}
