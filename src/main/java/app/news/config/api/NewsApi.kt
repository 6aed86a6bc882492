/*
 * Declares Retrofit GET endpoints for news tabs, category messages and Qihoo news, all sharing the
 * lsn, appVer, pid, cha and appid query parameters. Each method returns an unexecuted Call that
 * the caller must execute or enqueue. Retrofit appends the @Query values to the fixed query
 * already present in each path.
 */
package app.news.config.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.Call
import retrofit2.http.Query
import retrofit2.http.GET

interface NewsApi {
    @GET("msgApi/v4?vgtype=getTab")
    fun getTab(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Call<HttpResponse<List<NewsCate>>>

    /**
     * Sends the category argument under the query name ctype.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMsg(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") category: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Call<HttpResponseWarp<List<News>>>

    @GET("qihooApi/v4")
    fun fetchQihooNews(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Call<HttpResponseWarp<List<News>>>

}
