/*
 * Retrofit service. getSession requests the base URL itself, while fetchConfig takes a full URL on
 * each call.
 */
package app.config.online

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface ConfigApi {

    @GET(".")
    suspend fun getSession(): OnlineConfig

    @GET
    fun fetchConfig(@Url url: String): Observable<ApiResponse<OnlineConfig>>
}
