package app.redpack.api

import app.net.OkHttpProvider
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
        val client: OkHttpClient = OkHttpProvider.createClient(true, false)
            .newBuilder()
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(oO0o0oO.o0OO0O0.o0O000O0.o0O000O0.oo000Ooo())
            .addConverterFactory(
                ooOooO0o.o0O000O0.o0O000O0.o0O000O0.oo0o0OOO.oOoOoOo(
                    oO00o00O.o0O000O0.o0O000O0.oo00OOOO.o0O000O0.oo000Ooo_3
                )
            )
            .client(client)
            .build()
            .create(RedPackApi::class.java)
    }

    init {
        StringCodec.decode(byteArrayOf(), 32)
    }
}
