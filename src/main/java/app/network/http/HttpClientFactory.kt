package app.network.http

import android.os.Build
import app.network.http.converter.CallbackConverterFactory
import app.storage.files.AppContext
import app.ui.model.ResultCallback
import oO0o0oO.oOooo0O0_2
import shared.text.codec.impl.StringCipher
import support.core.Container
import support.strings.StringDecoder
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import ooOooO0o.o0O000O0.o0O000O0.o0O000O0.oo0o0OOO
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

object HttpClientFactory {
    init {
        // Created and discarded; the instance is not kept.
        Container<Any>()
    }

    private val dispatcher: Dispatcher by lazy {
        Dispatcher()
    }

    fun <T> createApi(
        url: String,
        clazz: Class<T>,
        listener: ResultCallback? = null
    ): T {
        OkHttpClient.Builder().let { builder ->
            builder.dispatcher(dispatcher)
            builder.proxySelector(NoProxySelector())
            builder.cache(cache = Cache(directory = File(AppContext.instance.context.cacheDir,
                StringDecoder.decode(byteArrayOf(), 155))
                ,maxSize =  10485760))
            builder.addInterceptor(
                interceptor = HeaderInterceptor(
                    token =
                    StringCipher.decode(byteArrayOf(), 28) +
                    "${Build.VERSION.SDK_INT};"
                )
            )
            builder.connectTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
            builder.writeTimeout(300, java.util.concurrent.TimeUnit.SECONDS)
            builder.readTimeout(300, java.util.concurrent.TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)

            val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
                .also { interceptor ->
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                }
            builder.addInterceptor(httpLoggingInterceptor)

            val retrofit = oOooo0O0_2.oOoOoOo().apply {
                oo000Ooo(builder.build())
                o0O000O0(url)
                oO0ooO0O.add(oo0o0OOO.oOoOoOo(oO00o00O.o0O000O0.o0O000O0.oo00OOOO.o0O000O0.oo000Ooo_3))
                o0oOoOOO.add(oO0o0oO.o0OO0O0.o0O000O0.o0O000O0.oo000Ooo())
                oO0ooO0O.add(CallbackConverterFactory(listener))
            }.oOoOoOo()
            return retrofit.oOoOoOo(clazz)
        }
    }

    class HeaderInterceptor(
        private val token: String
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            if (token.isNotEmpty())
                return chain.proceed(
                    request.newBuilder().apply {
                        header(
                            StringDecoder.decode(byteArrayOf(), 215),
                            token
                        )
                        method(request.method, request.body)
                    }.build()
                )
            return chain.proceed(request = request)
        }
    }

    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): MutableList<Proxy> {
            return mutableListOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {

        }
    }
}
