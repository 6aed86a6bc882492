/*
 * Builds one Retrofit client for CoinsApi on first use and shares it through a process-wide
 * singleton.
 */
package app.coins.api

import app.core.lib.common.util.network.RetrofitFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import strings.codec.StringDecoder

class CoinsApiProvider {
    /**
     * Created on the first getApi call. The base URL comes from StringDecoder, Gson parses replies
     * and RxJava3 calls run on the io scheduler.
     */
    private val retrofit by lazy {
        val okHttpClient = RetrofitFactory.createHttpClient(true, false)

        val builder = Retrofit.Builder()
        builder.baseUrl(StringDecoder.decode(byteArrayOf(), 121))
        builder.client(okHttpClient)
        builder.addCallAdapterFactory(
            RxJava3CallAdapterFactory.createWithScheduler(
                io.reactivex.rxjava3.schedulers.Schedulers.io()
            )
        )
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        builder.build()
    }

    /**
     * Each call makes a new proxy, but all proxies share the single cached Retrofit and OkHttp
     * client.
     */
    fun getApi(): CoinsApi = retrofit.create(CoinsApi::class.java)

    companion object {
        val instance: CoinsApiProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoinsApiProvider() }
    }
}
