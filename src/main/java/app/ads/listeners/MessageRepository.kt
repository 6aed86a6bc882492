/*
 * Supplies message pages for one category, and the tab list, both fetched through the shared API
 * service and mapped to plain lists. Tabs come from the response cache when it has them, so the
 * tab request only runs when that cache returns null.
 */
package app.ads.listeners

import app.analytics.throttle.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class MessageRepository(
    val category: String
) : NetworkSetup.TabsPresenter {
    override fun loadPage(page: Int, limit: Int): Observable<List<ItemInfo>> {
        // Arguments are positional: the app name goes to lsn, cacheKey to appVer, category to
        // ctype, the session id to pid and the session token to cha.
        return AppProxy.getInstance().let { appProxyService ->
            NetworkSetup.getApiService().getMessages(
                appProxyService.appName,
                appProxyService.cacheKey,
                category,
                NetworkSetup.getSessionId(),
                NetworkSetup.getSessionToken(),
                appProxyService.appId,
            )
        }.map(ItemListMapper)
    }

    override fun getSessionToken(): Observable<List<TabItem>> {
        return AppProxy.getInstance().let { appProxyService ->
            // A cached tab list is emitted as is; otherwise the tabs are requested
            val loader = NetworkSetup.getResponseCache().getCachedTabs()?.let {
                Observable.just(it)
            }
            if (loader != null) loader
            else NetworkSetup.getApiService().getTab(
                appProxyService.appName,
                appProxyService.cacheKey,
                NetworkSetup.getSessionId(),
                NetworkSetup.getSessionToken(),
                appProxyService.appId,
            ).map(ItemsExtractor as Function<LoadResult<List<TabItem>>, List<TabItem>>)
        }
    }
}
