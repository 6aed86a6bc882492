package app.ads.listeners

import io.reactivex.rxjava3.core.Observable

object NetworkSetup {

    /** Source of the tab list and of each tab's pages of items. */
    interface TabsPresenter {
        fun loadPage(page: Int, limit: Int): Observable<List<ItemInfo>>

        fun getSessionToken(): Observable<List<TabItem>>
    }
}
