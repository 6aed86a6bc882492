/*
 * Retrofit GET call to a per-call URL, yielding the raw response body deferred.
 */
package app.network.http

import retrofit2.http.Url
import retrofit2.http.GET
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody

interface ApiService {
    @GET
    fun fetchResponse(
        @Url url: String
    ): Deferred<ResponseBody>
}
