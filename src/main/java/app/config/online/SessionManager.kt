/*
 * Keeps one online config in memory and fills it either from a row in the app's Room key-value
 * table or from a Retrofit call to the backend. update() picks the path: with noReset it drops the
 * tracked call and fetches right away, otherwise it reads the cached row on the IO scheduler and
 * lets ExpiryChecker apply it while fresh or fetch instead. restoreFromCache() reads a row through
 * TokenRefresher, which applies it regardless of age and never fetches. Every path that gets a
 * config ends in storeSession, which writes sessionCache and lastUpdatedTime together under the
 * object's lock.
 */
package app.config.online

import android.annotation.SuppressLint
import app.ads.config.AnnotatedFieldNamingStrategy
import app.net.interceptor.JsonFieldInterceptor
import app.core.lib.common.cache.room.AppDatabase
import app.cache.room.KvEntry
import app.core.lib.common.util.log.Logs
import app.core.lib.common.util.network.RetrofitFactory
import app.security.strings.cipher.StringCipher
import com.google.gson.Gson
import common.util.json.JsonHelper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import lib.state.ValueHolder
import support.text.TextDecoder

/**
 * This manager is responsible for fetching config from the backend.
 */
object SessionManager {

    /**
     * update reads a non-disposed value as a call still in flight: a plain update then returns
     * early, while update(true) disposes it and sets it to null before fetching.
     */
    internal var currentApi: Disposable? = null

    /**
     * Computed once, when the object is first initialised, and used only as the Retrofit base URL.
     */
    private val baseUrl: String = run {
        val dataArray = byteArrayOf(139.toByte(), 130.toByte(), 40.toByte(), 35.toByte(), 35.toByte(), 33.toByte(), 94.toByte(), 20.toByte(), 89.toByte(), 83.toByte(), 22.toByte(), 51.toByte(), 15.toByte(), 174.toByte(), 117.toByte(), 25.toByte(), 232.toByte(), 241.toByte(), 181.toByte(), 192.toByte(), 215.toByte(), 97.toByte(), 101.toByte(), 19.toByte(), 39.toByte(), 3.toByte(), 107.toByte(), 187.toByte(), 28.toByte(), 149.toByte(), 188.toByte(), 178.toByte(), 75.toByte(), 43.toByte(), 89.toByte(), 93.toByte(), 79.toByte(), 87.toByte(), 62.toByte(), 75.toByte(), 66.toByte(), 36.toByte(), 250.toByte(), 93.toByte(), 217.toByte(), 172.toByte(), 70.toByte(), 53.toByte(), 95.toByte(), 190.toByte(), 36.toByte(), 121.toByte(), 91.toByte(), 19.toByte(), 144.toByte(), 187.toByte(), 185.toByte(), 103.toByte(), 79.toByte(), 169.toByte(), 110.toByte(), 213.toByte(), 11.toByte(), 79.toByte(), 156.toByte(), 86.toByte(), 165.toByte(), 11.toByte(), 70.toByte(), 191.toByte(), 210.toByte(), 193.toByte(), 55.toByte(), 55.toByte(), 48.toByte(), 64.toByte(), 66.toByte(), 229.toByte(), 187.toByte(), 109.toByte(), 209.toByte(), 58.toByte(), 110.toByte(), 91.toByte(), 140.toByte(), 228.toByte(), 100.toByte(), 72.toByte(), 175.toByte(), 1.toByte(), 82.toByte(), 139.toByte(), 16.toByte(), 5.toByte(), 121.toByte(), 155.toByte(), 222.toByte(), 90.toByte(), 77.toByte(), 178.toByte(), 190.toByte(), 114.toByte(), 27.toByte(), 124.toByte(), 40.toByte(), 209.toByte(), 235.toByte(), 177.toByte(), 41.toByte(), 119.toByte(), 68.toByte(), 6.toByte(), 151.toByte(), 101.toByte(), 49.toByte(), 90.toByte(), 121.toByte(), 24.toByte(), 43.toByte(), 232.toByte(), 120.toByte(), 63.toByte(), 9.toByte(), 216.toByte(), 29.toByte(), 135.toByte(), 31.toByte(), 190.toByte(), 144.toByte(), 248.toByte(), 44.toByte(), 26.toByte(), 27.toByte(), 72.toByte(), 1.toByte(), 228.toByte(), 25.toByte(), 115.toByte(), 92.toByte(), 85.toByte(), 41.toByte(), 82.toByte(), 51.toByte(), 239.toByte(), 123.toByte(), 207.toByte(), 136.toByte(), 54.toByte(), 20.toByte(), 126.toByte(), 147.toByte(), 60.toByte(), 51.toByte(), 254.toByte(), 246.toByte(), 43.toByte(), 120.toByte(), 46.toByte(), 167.toByte(), 72.toByte(), 148.toByte(), 0.toByte(), 7.toByte(), 130.toByte(), 21.toByte(), 216.toByte(), 42.toByte(), 211.toByte(), 64.toByte(), 57.toByte(), 24.toByte(), 104.toByte(), 255.toByte(), 17.toByte(), 163.toByte(), 155.toByte(), 56.toByte(), 133.toByte(), 251.toByte(), 123.toByte(), 54.toByte(), 74.toByte(), 235.toByte(), 152.toByte(), 189.toByte(), 186.toByte(), 147.toByte(), 228.toByte(), 208.toByte(), 2.toByte(), 78.toByte(), 176.toByte(), 40.toByte(), 49.toByte(), 199.toByte(), 190.toByte(), 54.toByte(), 6.toByte(), 121.toByte(), 154.toByte(), 153.toByte(), 127.toByte(), 97.toByte(), 167.toByte(), 225.toByte(), 239.toByte(), 10.toByte(), 189.toByte(), 102.toByte(), 185.toByte(), 176.toByte(), 254.toByte(), 200.toByte(), 102.toByte(), 85.toByte(), 169.toByte(), 200.toByte(), 196.toByte(), 182.toByte(), 86.toByte(), 166.toByte(), 107.toByte(), 78.toByte(), 154.toByte(), 103.toByte(), 8.toByte(), 219.toByte(), 66.toByte(), 122.toByte(), 77.toByte(), 236.toByte(), 7.toByte(), 61.toByte(), 11.toByte(), 25.toByte(), 209.toByte(), 128.toByte(), 84.toByte(), 228.toByte(), 228.toByte(), 88.toByte(), 171.toByte(), 82.toByte(), 182.toByte(), 213.toByte(), 242.toByte(), 67.toByte(), 19.toByte())
        // each byte is chained with the one before it, the first one with a fixed key
        for (i in dataArray.size - 1 downTo 1) {
            dataArray[i] = (dataArray[i].toInt() xor dataArray[i - 1].toInt()).toByte()
        }
        // Index 0 has no predecessor, so it is combined with the constant 139 after the loop, and
        // only then is the whole array read as UTF-8.
        dataArray[0] = (139.toByte().toInt() xor dataArray[0].toInt()).toByte()
        String(dataArray, Charsets.UTF_8)
    }

    /**
     * Initial value of sessionCache and the fallback the session getter returns when the holder
     * has no value.
     */
    private val EMPTY_SESSION = OnlineConfig()

    /**
     * 45 minutes, that is 2,700,000 ms, the age below which ExpiryChecker applies a cached row.
     */
    private val sessionTimeout: Lazy<Long> = lazy { TimeUnit.MINUTES.toMillis(45) }

    // API service
    private val apiServiceFactory: Lazy<ConfigApi> = lazy {
        // Built on the first read of api; the JSON interceptor is added on top of the client the
        // factory returns.
        val client: OkHttpClient = RetrofitFactory.createHttpClient(true, true)
            .newBuilder()
            .addInterceptor(JsonFieldInterceptor())
            .build()

        // Response field names are mapped by AnnotatedFieldNamingStrategy rather than by Gson's
        // default naming.
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(AnnotatedFieldNamingStrategy())
            .create()

        Retrofit.Builder().apply {
            baseUrl(baseUrl)
            // Rx-returning endpoints subscribe on the IO scheduler without callers having to
            // choose one.
            addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            addConverterFactory(GsonConverterFactory.create(gson))
            client(client)
        }.build().create(ConfigApi::class.java)
    }

    /**
     * Reading this builds the client, Gson and Retrofit service on first use; Kotlin's default
     * lazy is synchronized, so they are built only once.
     */
    val api: ConfigApi
        get() = apiServiceFactory.value

    val configStore: OnlineRespStore
        get() = OnlineRespStore

    val sessionCache = ValueHolder<OnlineConfig>(EMPTY_SESSION)
    /**
     * Starts without a value; storeSession sets it to the wall-clock time of each stored config.
     */
    val lastUpdatedTime = ValueHolder<Long>()

    init {
        StringCipher.decode(byteArrayOf(), 10)
    }

    val logger: Logs.DebugLogger
        get() = Logs.tag(StringCipher.decode(byteArrayOf(), 68))

    /**
     * Get the parameters of the current config.
     */
    val sessionValues: Map<String, String>?
        @Synchronized get() = sessionCache.value?.params

    /**
     * Despite the nullable type, this getter falls back to EMPTY_SESSION and so does not return
     * null.
     */
    val session: OnlineConfig?
        @Synchronized get() = sessionCache.value ?: EMPTY_SESSION

    /**
     * Loads the online config, from the local cache while it is fresh, otherwise over the network.
     *
     * @param noReset: dispose the previous call and fetch over the network right away
     */
    fun update(noReset: Boolean) {
        if (currentApi?.isDisposed == false) {
            val log = logger
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 118).toByte()
            log.logInfo(String(bytes, Charsets.UTF_8))
            // A plain update does nothing more while a call is tracked; only noReset goes on to
            // replace it.
            if (!noReset) return
        }

        // Forcing a refresh skips the cache lookup entirely and goes straight to the network.
        if (noReset) {
            currentApi?.dispose()
            currentApi = null
            fetchSession()
            return
        }

        // For a Maybe, subscribeBy takes onError, onComplete and onSuccess in that order: lookup
        // errors are dropped, a missing row triggers a fetch, and a found row goes to
        // ExpiryChecker. The returned Disposable is not kept.
        AppDatabase.instance.kvDao().find(TextDecoder.decode(byteArrayOf(), 28))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribeBy(ErrorIgnorer, ClearSessionTask, ExpiryChecker)
    }

    /**
     * store session and timestamp
     */
    @Synchronized
    internal fun storeSession(currentSession: OnlineConfig) {
        // Both writes happen under the same lock as the session getters, so a reader never sees a
        // new config paired with the old timestamp.
        sessionCache.value = currentSession
        lastUpdatedTime.value = System.currentTimeMillis()
    }

    private fun fetchSession() {
        GlobalScope.launch {
            // runCatching swallows network and parsing failures, so a failed fetch leaves the
            // previous config and timestamp in place.
            runCatching { storeSession(apiServiceFactory.value.getSession()) }
        }
    }

    /**
     * returns a string associated with the given key, if it exists.
     * otherwise, returns an empty string
     */
    fun getString(key: String): String {
        // A missing key, missing params and an empty config all give the same empty string.
        return sessionValues?.get(key) ?: ""
    }


    // -----------------------------------
    // region fetch functions
    // -----------------------------------


    /** nothing cached, fetch config over the network */
    private object ClearSessionTask : () -> Unit {
        /**
         * Used when update finds no cached row.
         */
        override fun invoke() = fetchSession()
    }

    /** applies the cached config when no config with content is loaded yet */
    private object TokenRefresher : (KvEntry) -> Unit {
        override fun invoke(cache: KvEntry) {
            // Applies the row only while no config with content is loaded; unlike ExpiryChecker it
            // ignores the row's age.
            if (session?.hasConfig() != true) {
                JsonHelper.fromJson(
                    cache.json,
                    OnlineConfig::class.java
                ).takeIf {
                    // A row that fails to parse, or parses to a config without content, falls
                    // through to the warning instead.
                    it?.hasConfig() == true
                }?.let { prev ->  // set previous session
                    GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                        storeSession(prev)
                    }
                    logger.logInfo(StringCipher.decode(byteArrayOf(), 43))
                } ?: logger.logWarning(StringCipher.decode(byteArrayOf(), 174))
            } else {
                val log = logger
                val bytes = byteArrayOf()
                for (i in 32 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 0).toByte()
                log.logWarning(String(bytes, Charsets.UTF_8))
            }
        }
    }

    /** applies the cached config while it is younger than the session timeout, otherwise fetches over the network */
    private object ExpiryChecker : (KvEntry) -> Unit {
        override fun invoke(cache: KvEntry) = Unit.apply {
            // abs makes a timestamp in the future count by its distance too. A row stored 30
            // minutes ago has age 1,800,000, below 2,700,000, so it is applied; one stored 50
            // minutes ago is not.
            val age = abs(cache.timestamp - System.currentTimeMillis())
            // When a config with content is already loaded this is false, so the code below still
            // fetches over the network.
            val hasSession = if (age < sessionTimeout.value && session?.hasConfig() != true) {
                val prev = JsonHelper.fromJson(
                    cache.json,
                    OnlineConfig::class.java
                )
                if (prev != null && prev.hasConfig()) {
                    GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                        storeSession(prev)
                    }
                    val log = logger
                    val bytes = byteArrayOf()
                    for (i in 24 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (107.toByte().toInt() xor bytes[0].toInt()).toByte()
                    log.logInfo(String(bytes, Charsets.UTF_8))
                    true
                } else false
            } else false

            // Reached for a stale row, an unparseable one, one without content, or when a config
            // was already loaded.
            if (!hasSession) {
                fetchSession()
            }
        }
    }


    /**
     * Error callback for restoreFromCache; unlike the one update uses, it logs the failure.
     */
    private object ErrorHandler : (Throwable) -> Unit {
        override fun invoke(err: Throwable) = Unit.apply {
            logger.logError(err, StringCipher.decode(byteArrayOf(), 214))
        }
    }

    /** nothing cached */
    private object SessionReset : () -> Unit {
        /**
         * Completion callback for restoreFromCache when no row exists: it only logs and, unlike
         * ClearSessionTask, starts no fetch.
         */
        override fun invoke() = Unit.apply { logger.logWarning(TextDecoder.decode(byteArrayOf(), 162)) }
    }

    /** errors of the cache lookup are ignored */
    private object ErrorIgnorer : (Throwable) -> Unit {
        /**
         * Error callback for update's cache lookup, so a failed read neither logs nor fetches.
         */
        override fun invoke(err: Throwable) = Unit
    }

    /**
     * The lint check is suppressed because the Disposable from subscribeBy is dropped and the
     * subscription is never cancelled here.
     */
    @SuppressLint("CheckResult")
    fun restoreFromCache() {
        logger.logInfo(TextDecoder.decode(byteArrayOf(), 222))
        // Only reads the cache; no outcome of this lookup calls fetchSession.
        AppDatabase.instance.kvDao().find(TextDecoder.decode(byteArrayOf(), 145))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribeBy(ErrorHandler, SessionReset, TokenRefresher)
    }

    // endregion fetch functions
}
