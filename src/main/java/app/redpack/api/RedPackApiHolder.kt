/*
 * Holds the red-pack base URL and a lazily built RedPackApi. The first read of api.value builds an
 * OkHttp client from RetrofitFactory, then a Retrofit instance with Gson conversion and an RxJava3
 * adapter that runs calls on the io scheduler.
 */
package app.redpack.api

import app.core.lib.common.util.network.RetrofitFactory
import app.util.codec.StringCodec
import oooOOooo.oo0OOO00.oOooo000
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 提供操作接口的对象
 */
object RedPackApiHolder {

    init {
        oOooo000.oOOOOoo0(byteArrayOf(), 58)
    }

    @JvmField
    val baseUrl: String = oOooo000.oOOOOoo0(byteArrayOf(), 18)

    /**
     * 延迟创建的[RedPackApi]实例，之后所有红包的api都通过此对象进行网络请求
     */
    @JvmField
    val api: Lazy<RedPackApi> = lazy {
        val client: OkHttpClient = RetrofitFactory.createHttpClient(true, false)
            .newBuilder()
            .build()
        // baseUrl is initialized before this lazy is created, so it is set when this block runs.
        // The default synchronized lazy builds a single instance.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(
                retrofit2.converter.gson.GsonConverterFactory.create()
            )
            .client(client)
            .build()
            .create(RedPackApi::class.java)
    }

    init {
        StringCodec.decode(byteArrayOf(), 32)
    }
}
