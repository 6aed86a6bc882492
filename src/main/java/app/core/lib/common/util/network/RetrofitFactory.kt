/*
 * Builds an OkHttp client with caller-chosen retry on connection failure and optional body
 * logging.
 */
package app.core.lib.common.util.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object RetrofitFactory {

    fun createHttpClient(logging: Boolean, retryOnConnectionFailure: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(retryOnConnectionFailure)
        if (logging) {
            // BODY level logs the headers and full bodies of every request and response.
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()
    }
}
