package app.news.config.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.Call as oO0ooO0O_2
import retrofit2.http.Query as Oooo0Oo_2
import retrofit2.http.GET as oo0o0OOO

interface NewsApi {
    @oo0o0OOO("msgApi/v4?vgtype=getTab")
    fun getTab(
        @Oooo0Oo_2("lsn") lsn: String,
        @Oooo0Oo_2("appVer") appVer: String,
        @Oooo0Oo_2("pid") pid: String,
        @Oooo0Oo_2("cha") cha: String,
        @Oooo0Oo_2("appid") appid: String
    ): oO0ooO0O_2<HttpResponse<List<NewsCate>>>

    @oo0o0OOO("msgApi/v4?vgtype=getMsg")
    fun getMsg(
        @Oooo0Oo_2("lsn") lsn: String,
        @Oooo0Oo_2("appVer") appVer: String,
        @Oooo0Oo_2("ctype") category: String,
        @Oooo0Oo_2("pid") pid: String,
        @Oooo0Oo_2("cha") cha: String,
        @Oooo0Oo_2("appid") appid: String
    ): oO0ooO0O_2<HttpResponseWarp<List<News>>>

    @oo0o0OOO("qihooApi/v4")
    fun fetchQihooNews(
        @Oooo0Oo_2("lsn") lsn: String,
        @Oooo0Oo_2("appVer") appVer: String,
        @Oooo0Oo_2("pid") pid: String,
        @Oooo0Oo_2("cha") cha: String,
        @Oooo0Oo_2("appid") appid: String
    ): oO0ooO0O_2<HttpResponseWarp<List<News>>>

}
