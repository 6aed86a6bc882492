/*
 * Retrofit interface declaring three GET requests, each returning an RxJava Observable. All three
 * send lsn, appVer, pid, cha and appid as query parameters, and only getMessages adds ctype.
 * getMessages and getTab share the msgApi/v4 path and differ only in the fixed vgtype value, while
 * the third request uses its own path.
 */
package app.ads.listeners

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ChannelApi {
    @GET(value = "msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query(value = "lsn") lsn: String,
        @Query(value = "appVer") appVer: String,
        @Query(value = "ctype") ctype: String,
        @Query(value = "pid") pid: String,
        @Query(value = "cha") channel: String,
        @Query(value = "appid") appId: String,
    ): Observable<ResultSubject<List<ItemInfo>>>

    @GET(value = "qihooApi/v4")
    fun getQihooMessages(
        @Query(value = "lsn") lsn: String,
        @Query(value = "appVer") appVer: String,
        @Query(value = "pid") pid: String,
        @Query(value = "cha") channel: String,
        @Query(value = "appid") appId: String,
    ): Observable<ResultSubject<List<ItemInfo>>>


    /**
     * Tabs come wrapped in LoadResult rather than the ResultSubject used by both message requests,
     * so callers unwrap them differently.
     */
    @GET(value = "msgApi/v4?vgtype=getTab")
    fun getTab(
        @Query(value = "lsn") lsn: String,
        @Query(value = "appVer") appVer: String,
        @Query(value = "pid") pid: String,
        @Query(value = "cha") channel: String,
        @Query(value = "appid") appId: String,
    ): Observable<LoadResult<List<TabItem>>>
}
