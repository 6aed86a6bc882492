/*
 * Runs ad loads for one placement one at a time, keeping pending tasks in a pool queue and using
 * an AtomicBoolean to tell whether a native load is under way. loadNext takes the next queued
 * task. If the queue is empty and priority is set, it builds an AdLoadTask from the current page
 * config instead. A broadcast task is first answered from AdPool's best cached entry; any other
 * task that still needs loading registers a LoaderCallback in AdRegistry under the position's
 * strategy name and starts the load. LoaderCallback passes each status on to its task, and its
 * ordinal-4 branch clears the flag, unregisters itself and calls requestLoad again, so each
 * finished load pulls the next.
 */
package app.ads.core.loader.load.session

import android.text.TextUtils
import android.util.Log
import ad.loader.impl.BannerText
import app.ad.sdk.load.config.AdConfigHolder as PageCache
import ad.sdk.load.config.model.AdLoadRequest
import app.ad.listener.TimeoutAdCallback
import ad.pool.AdLoadTask
import ad.pool.AdPool
import ad.loader.impl2.AdLoaderBase
import app.ads.core.loader.load.task.BroadcastLoadTask
import pool.ObjectPool
import app.sdk.ads.bridge.AdError
import app.sdk.ads.bridge.AdRegistry
import app.text.codec.strings.decode.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean
import util.strings.StringDecoder

/**
 * 广告加载器，存放异步广告加载回调，同一时间只加载一个广告
 */
class AdLoader(
    val placementId: String,
) {

    // 日志tag
    val logTag = TextDecoder.decode(byteArrayOf(), 45) + placementId + "]"

    // 广告加载任务队列，请求回调
    val pendingAds = ObjectPool<AdLoaderBase>()

    // 加载flag
    var loading = AtomicBoolean(false)

    /**
     * 请求加载广告
     * @param priority 队列为空时是否按配置创建加载任务
     */
    fun requestLoad(priority: Boolean) {
        // 请求加载
        BannerText.i(logTag, "${TextDecoder.decode(byteArrayOf(), 152)}$priority[$placementId]")
        // All loading goes through loadNext; requestLoad only adds a log line first.
        loadNext(priority)
    }

    /**
     * 加载下一个广告
     * @param priority 队列为空时是否按配置创建加载任务
     */
    fun loadNext(priority: Boolean) {
        BannerText.i(
            logTag,
            "${TextDecoder.decode(byteArrayOf(), 42)}$priority${StringDecoder.decode(byteArrayOf(), 101)}${pendingAds.queue.size}${TextDecoder.decode(byteArrayOf(), 1)}$placementId]"
        )
        // The queue is polled first, so a queued task always wins over config. A task is built
        // from config only when the queue is empty and priority is true; with priority false an
        // empty queue yields null and the method returns.
        val duplicate = pendingAds.queue.poll() ?: if (priority) {
            // 获取主体配置
            var result: AdLoadTask? = null
            val adPool = AdPool.instance
            val placement = placementId
            with (adPool) {
                val configItemList = PageCache.getInstance().currentPage()
                if (configItemList == null) {
                    BannerText.i(StringDecoder.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 186))
                } else {
                    val configItem = configItemList.findItem(placement, 2)
                    // 没配置这组config
                    if (configItem == null) {
                        BannerText.i(
                            TextDecoder.decode(byteArrayOf(), 109),
                            StringDecoder.decode(byteArrayOf(), 215) + placement
                        )
                    } else {
                        // Checks run in order: a globally closed page or canShow returning true
                        // give false; otherwise the key in names, the type in preloads or the name
                        // in tags give true. For example, not closed, canShow false, key not in
                        // names, type in preloads gives true.
                        val needLoad =
                            if (PageCache.getInstance().closed) {
                                // 全局禁用
                                BannerText.i(
                                    TextDecoder.decode(byteArrayOf(), 12),
                                    TextDecoder.decode(byteArrayOf(), 97) + configItem.name
                                )
                                false
                            } else if (canShow(configItem)) {
                                BannerText.i(
                                    TextDecoder.decode(byteArrayOf(), 176),
                                    TextDecoder.decode(byteArrayOf(), 29) + configItem.name
                                )
                                false
                            } else if (PageCache.getInstance().names.contains(configItem.key)) {
                                true
                            } else if (PageCache.getInstance().preloads.contains(configItem.type)) {
                                true
                            } else if (PageCache.getInstance().tags.contains(configItem.name)) {
                                true
                            } else {
                                false
                            }
                        if (needLoad) {
                            result = AdLoadTask(
                                AdLoadRequest(configItem.key),
                                configItem,
                                null
                            )
                        } else {
                            BannerText.i(
                                TextDecoder.decode(byteArrayOf(), 23),
                                StringDecoder.decode(byteArrayOf(), 194) + placement
                            )
                        }
                    }
                }
            }
            result
        } else {
            null
        }
        if (duplicate == null) {
            BannerText.i(logTag, StringDecoder.decode(byteArrayOf(), 166))
            return
        }
        // Stays false only when a broadcast task was served from the cache, so no load is started
        // for it.
        var continueLoad = false
        if (duplicate is BroadcastLoadTask) {
            // 广播加载任务先尝试使用缓存
            val slot = duplicate.slot
            val adPool = AdPool.instance
            with (adPool) {
                val bestEntry = getBestEntry(slot)
                if (bestEntry != null) {
                    BannerText.i(logTag, TextDecoder.decode(byteArrayOf(), 84) + bestEntry.ecpm)
                    // 命中缓存，回调结果
                    duplicate.bindRequest(bestEntry)
                    // LOAD_SUCCESS and LOAD_END are both sent at once because no native load runs
                    // for a cache hit. requestLoad(true) follows, so an empty queue can still
                    // produce a config-built task.
                    duplicate.notifyStatus(AdStatus.LOAD_SUCCESS)
                    // 成功和结束 2个状态一起发
                    duplicate.notifyStatus(AdStatus.LOAD_END)
                    // 继续拉取
                    requestLoad(true)
                } else {
                    // 找不到缓存，那就需要加载
                    BannerText.i(logTag, TextDecoder.decode(byteArrayOf(), 7))
                    continueLoad = true
                }
            }
        } else {
            BannerText.i(logTag, TextDecoder.decode(byteArrayOf(), 70))
            continueLoad = true
        }
        BannerText.i(
            logTag,
            TextDecoder.decode(byteArrayOf(), 221) + continueLoad + StringDecoder.decode(byteArrayOf(), 64) + loading.get()
        )
        if (continueLoad) {
            // The flag is only read here. A broadcast task goes back onto the queue to be retried
            // when a later loadNext runs, while any other task fails with ERROR and is not kept.
            if (loading.get()) {
                BannerText.i(logTag, StringDecoder.decode(byteArrayOf(), 199))
                // 需要加载，但是现在已经在加载了，广播任务写入队列
                if (duplicate is BroadcastLoadTask) {
                    pendingAds.queue.add(duplicate)
                } else {
                    duplicate.notifyStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 105))
                }
            } else {
                val slot = duplicate.slotInfo
                BannerText.i(logTag, StringDecoder.decode(byteArrayOf(), 106) + slot)
                // Only AdLoadTask gets this check. If the page config has the slot's type and the
                // pool's canShow(slot) is true, the task gets LOAD_FAILED then LOAD_END and
                // requestLoad(false) runs, all before the loading flag is set, so the flag keeps
                // its earlier value.
                if (duplicate is AdLoadTask) {
                    // 判断类型是否出现在配置中
                    val configItemList = PageCache.getInstance().currentPage()
                    if (configItemList != null) {
                        val hasType = configItemList.hasType(slot)
                        if (hasType) {
                            if (AdPool.instance.canShow(slot)) {
                                // 配置中出现过，所以不进行加载
                                BannerText.i(logTag, TextDecoder.decode(byteArrayOf(), 206))
                                duplicate.notifyStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 209))
                                duplicate.notifyStatus(AdStatus.LOAD_END)
                                // 重新开始请求
                                requestLoad(false)
                                return
                            }
                        }
                    }

                }
                // Set before the native call. After the success return below, the flag stays true
                // until LoaderCallback's ordinal-4 branch clears it, so a loadNext in the meantime
                // requeues broadcast tasks.
                loading.set(true)
                val width = duplicate.width
                val height = duplicate.height
                BannerText.i(
                    logTag,
                    "${TextDecoder.decode(byteArrayOf(), 220)}$width${TextDecoder.decode(byteArrayOf(), 203)}$height"
                )
                val registry = AdRegistry.getInstance()
                val positionName = slot.key
                val loaderCallback: TimeoutAdCallback = LoaderCallback(duplicate)
                // The strategy name is the registry key used both here and when the callback
                // unregisters. An empty name is reported as error -1 without calling the manager.
                val strategyName = ADNative.getStrategyName(positionName)
                Log.i("ad-manager", " loadAD -- $strategyName")
                val error: AdError
                // The callback is put in the registry before loadAD is called.
                if (!TextUtils.isEmpty(strategyName)) {
                    registry.callbacks.put(strategyName, loaderCallback)
                    // 宽高都未指定时不传尺寸
                    val loadAD = if (width <= 0 && height <= 0) {
                        // The unsized overload is used only when both sides are ≤ 0. Width 0 and
                        // height 50 still takes the sized call with (0, 50).
                        ADManager.getInstance().loadAD(positionName)
                    } else {
                        ADManager.getInstance().loadAD(positionName, width, height)
                    }
                    Log.i("ad-manager", " loadAD --   sessionId = $loadAD")
                    // A non-negative return is treated as a started session, so the method returns
                    // and leaves the loading flag set for the callback to clear.
                    if (loadAD >= 0) {
                        loaderCallback.logRequest()
                        return
                    }
                    // Codes -1 to -5 get fixed messages; any other negative value, for example -7,
                    // becomes AdError("-7", "", "", "").
                    error = when (loadAD) {
                        -1 -> AdError("-1", "no this position", "", "")
                        -2 -> AdError("-2", "ad is loading", "", "")
                        -3 -> AdError("-3", "max limit", "", "")
                        -4 -> AdError("-4", "can load sid is null", "", "")
                        -5 -> AdError("-5", "load placement is error", "", "")
                        else -> AdError("" + loadAD, "", "", "")
                    }
                    Log.i("ad-manager", " loadAD --   error \uff1a " + error.describe())
                } else {
                    error = AdError("-1", "no this position", "", "")
                }
                // Both failure paths, an unknown strategy or a negative loadAD result, report
                // through the same two callback calls that a real load would use.
                loaderCallback.onError(error)
                loaderCallback.onLoadFinish()
            }
        }
    }

    /**
     * 广告加载回调
     */
    inner class LoaderCallback(val callback: AdLoaderBase)
        : TimeoutAdCallback(callback.slotInfo)
    {

        /**
         * The superclass check runs first, and then every status, whatever its ordinal, is
         * forwarded to the wrapped task.
         */
        override fun checkStatus(code: AdStatus, message: String) {
            super.checkStatus(code, message)
            callback.notifyStatus(code, message)
            // 按状态的枚举序号分派
            when (code.ordinal) {
                // For an AdLoadTask this calls requestLoad(false), which only takes queued tasks.
                // The flag is not cleared in this branch, so a broadcast task polled here is
                // requeued if a load is still marked as running.
                3 -> {
                    if (callback is AdLoadTask) {
                        requestLoad(false)
                    }
                }
                // This is the only shown place where the loading flag is reset after a started
                // load.
                4 -> {
                    // 加载结束，释放自己开始拉取
                    loading.set(false)
                    val registry = AdRegistry.getInstance()
                    val positionName = callback.slotInfo.key
                    val strategyName = ADNative.getStrategyName(positionName)
                    if (!TextUtils.isEmpty(strategyName)) {
                        // The entry is cleared by putting null under the same strategy-name key
                        // that was used when the load started.
                        registry.callbacks.put(strategyName, null)
                    }
                    // Priority is true only when the inherited errorFlag is set and the task is a
                    // broadcast task. A broadcast task with errorFlag false gives
                    // requestLoad(false), so only the queue is drained.
                    requestLoad(errorFlag.get() && callback is BroadcastLoadTask)
                }
                else -> { }
            }
        }

    }


}
