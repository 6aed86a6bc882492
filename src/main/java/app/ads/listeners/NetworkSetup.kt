/*
 * Wires up the channel API and the shared tab cache, and reads session values from AppProxy.
 */
package app.ads.listeners

import app.analytics.throttle.AppProxy
import app.network.http.HttpClientFactory
import io.reactivex.rxjava3.core.Observable

object NetworkSetup {

    /** Source of the tab list and of each tab's pages of items. */
    interface TabsPresenter {
        fun loadPage(page: Int, limit: Int): Observable<List<ItemInfo>>

        fun getSessionToken(): Observable<List<TabItem>>
    }

    /** Tab list kept in memory once loaded. */
    class ResponseCache {
        @Volatile
        private var tabs: List<TabItem>? = null

        fun getCachedTabs(): List<TabItem>? = tabs
    }

    /**
     * Built once, on the first getApiService call; lazy's default locking keeps concurrent first
     * calls to one instance.
     */
    private val channelApi: ChannelApi by lazy {
        HttpClientFactory.createApi(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 175), ChannelApi::class.java)
    }

    private val tabCache = ResponseCache()

    @JvmStatic
    fun getApiService(): ChannelApi = channelApi

    /**
     * Both values are read live: the session id is the device id from app info, and the token is
     * the channel.
     */
    @JvmStatic
    fun getSessionId(): String = AppProxy.sessionId

    @JvmStatic
    fun getSessionToken(): String = AppProxy.channel

    @JvmStatic
    fun getResponseCache(): ResponseCache = tabCache
}
