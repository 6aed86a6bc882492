/*
 * Builds the NewsApi client through HttpClientFactory against a fixed base URL. News360Impl
 * invokes it lazily, once per instance.
 */
package app.news.data.model.impl

import app.network.http.HttpClientFactory
import app.news.config.api.NewsApi

object NewsApiProvider : (() -> NewsApi) {
    override fun invoke(): NewsApi {
        val instance = HttpClientFactory
        val url = oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 175)
        val api = instance.createApi(url, NewsApi::class.java)
        return api
    }
}
