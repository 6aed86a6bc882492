/*
 * Builds ad lists from an ADConfig and schedules background preloading of ad slots. loadAds checks
 * the config's position list and runs PositionConfigLoader off the caller's thread. fetchConfig
 * reads one stored string, logs it and wraps it in a ConfigPayload. startLoading uses a shared
 * AtomicBoolean, the repository's page index and the foreground state to decide whether to start.
 * If it starts, it waits five seconds, gathers slot keys from the pool, and enqueues a load task
 * for each slot that is not ready.
 */
package app.core.ads.manager.config

import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.ad.lifecycle.ForegroundTracker
import ad.pool.AdLoadTask
import ad.pool.AdPool
import ad.load.session.AdLoadManager
import app.core.data.coroutine.launchIo
import app.ad.sdk.load.config.AdConfigHolder as AdConfigRepository
import ad.loader.impl.BannerText
import app.ad.banner.slot.SlotKey as ConfigPayload
import ad.sdk.load.config.model.AdLoadRequest
import ad.sdk.load.config.model.AdItemList
import ad.PositionConfigLoader
import ad.sdk.load.config.model.AdIdentity as SlotKey
import app.storage.files.PreferenceStore
import app.util.builder.codec.SuffixDecoder
import app.util.text.codec.impl.PageBinding
import strings.cipher.StringDecoder

object AdConfigHolder {
    /**
     * Guard for startLoading. Once it is set to true, later calls return null without launching,
     * and nothing in this object sets it back to false.
     */
    private val loading = AtomicBoolean(false)

    init {
        StringDecoder.decode(byteArrayOf(), 118)
    }

    /**
     * Runs PositionConfigLoader on Dispatchers.Default and suspends until its AdItemList is ready.
     */
    suspend fun loadAds(config: ADConfig): AdItemList {
        val positions = config.oOoOoOo_3
        // A null list and an empty list both raise a NullPointerException, so callers never get an
        // empty AdItemList back.
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(PageBinding.decode(byteArrayOf(), 13))
        }
        return withContext(Dispatchers.Default) {
            PositionConfigLoader(positions).load()
        }
    }

    suspend fun fetchConfig(source: PreferenceStore): ConfigPayload {
        // The stored value is logged before it is wrapped, and the second argument is returned
        // when the key is absent.
        val s = source.getString(StringDecoder.decode(byteArrayOf(), 12), "")
        BannerText.i(PageBinding.decode(byteArrayOf(), 56), StringDecoder.decode(byteArrayOf(), 33) + s)
        return ConfigPayload(s)
    }

    /**
     * Returns the launched Job, or null when loading has already started, the page index is
     * missing or unsuccessful, or the app is not resumed.
     */
    fun startLoading(): Job? {
        // 增加一个标志位来防止重复执行
        if (loading.get()) {
            return null
        }
        val result = AdConfigRepository.getInstance().pageIndex.value
        if (result != null && result.isSuccess()) {
            // This check comes before the flag is set, so a call made while in the background
            // leaves loading false and a later call can still start.
            val resumed = ForegroundTracker.instance.resumed.get()
            if (!resumed) {
                BannerText.w(
                    PageBinding.decode(byteArrayOf(), 141),
                    SuffixDecoder.finish(
                        byteArrayOf(), 91,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 150)).append(resumed)
                    )
                )
                return null
            }
            // The flag is set before launching, so calls made during the five-second delay return
            // null.
            loading.set(true)
            return launchIo {
                // 延迟 5 秒再开始加载
                delay(5000)

                val pool = AdPool.instance
                // When the repository is not loaded or has no current page, tasks stays null and
                // only the log line runs.
                val tasks = if (!AdConfigRepository.getInstance().loaded) {
                    BannerText.i(StringDecoder.decode(byteArrayOf(), 242), PageBinding.decode(byteArrayOf(), 212))
                    null
                } else {
                    val slots = AdConfigRepository.getInstance().currentPage()
                    if (slots == null) {
                        BannerText.i(PageBinding.decode(byteArrayOf(), 219), StringDecoder.decode(byteArrayOf(), 150))
                        null
                    } else {
                        // Using a set means a key returned by several collectEntries calls yields
                        // only one task.
                        val needLoad = mutableSetOf<SlotKey>()

                        // 遍历广告缓存池队列的三种状态
                        pool.collectEntries(slots, 0)?.let { list -> needLoad.addAll(list) }

                        pool.collectEntries(slots, 1)?.let { list -> needLoad.addAll(list) }

                        pool.collectEntries(slots, 2)?.let { list -> needLoad.addAll(list) }

                        if (needLoad.isEmpty()) {
                            null
                        } else {
                            val tasks = mutableListOf<AdLoadTask>()
                            needLoad.forEach {
                                // Keys the pool already reports as ready are skipped. For example,
                                // three collected keys with one ready produce two tasks.
                                if (!pool.isReady(it)) {
                                    tasks.add(AdLoadTask(AdLoadRequest(it.key), it, null))
                                }
                            }
                            tasks
                        }
                    }
                }
                // The logged count is null when no task list was built.
                BannerText.i(StringDecoder.decode(byteArrayOf(), 67), "${PageBinding.decode(byteArrayOf(), 197)}${tasks?.size}]")
                tasks?.forEach {
                    AdLoadManager.getInstance().enqueue(it)
                }
            }
        }
        // Reached only when the page index is null or not successful. The logged success value is
        // null when there is no result.
        BannerText.w(
            StringDecoder.decode(byteArrayOf(), 6),
            SuffixDecoder.finish(
                byteArrayOf(), 136,
                StringBuilder().append(PageBinding.decode(byteArrayOf(), 165)).append(result?.isSuccess())
            )
        )
        return null
    }
}
