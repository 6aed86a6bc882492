/*
 * Fetches the response body at url through the store's locator and returns it as text, or an empty
 * string when anything throws.
 */
package app.news.data.model.impl

import okhttp3.ResponseBody

class GetTtConfigSuspend(
    private val config: HistoryFileStore,
    private val url: String
) {
    suspend operator fun invoke(): String {
        try {
            return config.locator.value.fetchResponse(url).await()!!.string()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return ""
    }


}
