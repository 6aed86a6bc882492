/*
 * Builds Retrofit API implementations, each on its own OkHttp client with no proxy, a 10 MiB disk
 * cache, a header-adding interceptor, full-body logging and long read and write timeouts. Each
 * createApi call builds a new client and Retrofit instance. Every client shares the one lazily
 * created Dispatcher, so request concurrency limits apply across all APIs made here.
 */
package app.network.http

import android.os.Build
import app.network.http.converter.CallbackConverterFactory
import app.storage.files.AppContext
import app.ui.model.ResultCallback
import retrofit2.Retrofit
import shared.text.codec.impl.StringCipher
import support.core.Container
import support.strings.StringDecoder
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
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

    /**
     * Created on the first createApi call and reused by every client built afterwards, so all
     * their requests share one queue.
     */
    private val dispatcher: Dispatcher by lazy {
        Dispatcher()
    }

    fun <T> createApi(
        url: String,
        clazz: Class<T>,
        listener: ResultCallback<*>? = null
    ): T {
        OkHttpClient.Builder().let { builder ->
            builder.dispatcher(dispatcher)
            builder.proxySelector(NoProxySelector())
            // 10485760 bytes is 10 × 1024 × 1024, so 10 MiB, kept in a directory under the app
            // cache directory.
            builder.cache(cache = Cache(directory = File(AppContext.getContext().cacheDir,
                StringDecoder.decode(byteArrayOf(), 155))
                ,maxSize =  10485760))
            // Interceptors run in the order they were added, so this header is already set when
            // the logging interceptor sees the request.
            builder.addInterceptor(
                interceptor = HeaderInterceptor(
                    token =
                    StringCipher.decode(byteArrayOf(), 28) +
                    "${Build.VERSION.SDK_INT};"
                )
            )
            // Connecting gives up after 10 s, but a write or a read may each wait up to 300 s,
            // which allows slow, long transfers.
            builder.connectTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
            builder.writeTimeout(300, java.util.concurrent.TimeUnit.SECONDS)
            builder.readTimeout(300, java.util.concurrent.TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)

            // BODY level logs the headers and full bodies of every request and response through
            // HttpLogger.
            val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
                .also { interceptor ->
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                }
            builder.addInterceptor(httpLoggingInterceptor)

            val retrofit = Retrofit.Builder().apply {
                client(builder.build())
                baseUrl(url)
                // Call adapters are tried in the order they are registered, so return types the
                // RxJava adapter accepts go to it before CallbackConverterFactory. RxJava calls
                // subscribe on the io scheduler.
                addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                addCallAdapterFactory(CallbackConverterFactory(listener))
            }.build()
            return retrofit.create(clazz)
        }
    }

    /**
     * Sets the token as a header on each request when the token is non-empty. Otherwise it passes
     * the request on unchanged.
     */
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
                        // Keeps the original method and body on the rebuilt request.
                        method(request.method, request.body)
                    }.build()
                )
            return chain.proceed(request = request)
        }
    }

    /**
     * Returns NO_PROXY for every URI, so connections go direct even when a system proxy is set.
     * connectFailed does nothing.
     */
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): MutableList<Proxy> {
            return mutableListOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {

        }
    }
}
