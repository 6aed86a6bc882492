package app.config.online

import retrofit2.http.GET

interface ConfigApi {

    @GET(".")
    suspend fun getSession(): OnlineConfig
}
