/*
 * Caches native ad providers per placement name and decides which ad to serve for a placement.
 * When ADM reports an identity ready, get prefers the highest-ecpm unlocked cached provider and
 * otherwise builds a provider from the ready param held by AdInfo. canShow applies the same split
 * and also removes cached providers whose param is discarded. All cached state lives in the shared
 * map, keyed by placement name.
 */
package ad.pool

import ad.platform.vimedia.info.AdInfo
import ad.loader.impl.BannerText
import ad.sdk.load.config.model.AdIdentity
import ad.sdk.load.config.model.AdItemList
import app.ad.sdk.load.config.AdConfigHolder as PageCache
import app.logging.Logger2 as Logger
import ad.AdHelper as ADM
import app.ad.nativeview.NativeAdProvider
import ad.text.append.bytes.codec.StringAppender
import ad.text.decode.bytes.codec.PageBinding
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 *  @description: 管理从SDK获取的预加载广告
 */
class AdPool {

    // 线程互斥的全局单例，此处使用懒加载
    companion object {
        val instance by lazy { AdPool() }
        private val TAG = PageBinding.decode(byteArrayOf(), 39)
    }

    val map = linkedMapOf<String, MutableList<NativeAdProvider>>()

    /**
     * 收集广告位信息
     */
    fun collectEntries(ci: AdItemList, type: Int): List<AdIdentity>? {

        // Type 1 reads preload names, 2 reads tags and any other value reads the full name list;
        // the same type is passed on to findItem.
        val names = when (type) {
            1 -> PageCache.getInstance().preloads
            2 -> PageCache.getInstance().tags
            else -> PageCache.getInstance().names
        }

        // An empty name list gives null, but names with no matching item are skipped, so the
        // result can still be an empty list.
        if (names.isEmpty()) {
            return null
        }
        val list: MutableList<AdIdentity> = ArrayList()
        for (name in names) {
            val entry: AdIdentity = ci.findItem(name, type) ?: continue
            list.add(entry)
        }
        return list
    }

    /**
     * 如果广告位对应的缓存广告已存在，返回ECPM最高的一个。否则从SDK获取已就绪的广告实例。
     */
    fun get(ei: AdIdentity): NativeAdProvider? {
        val ready = ADM.isReady(ei)
        var res: NativeAdProvider? = null
        if (ready) {
            res = getBestEntry(ei)
        }
        // This is reached when ADM is not ready or no unlocked cached provider exists; a status is
        // reported only when ADM was ready.
        if (res == null) {
            val param = AdInfo.getInstance().getReadyParam(ei.key)
            if (param != null) {
                if (ready) {
                    ADM.reportStatus(param, AdStatus.SHOW_SUCCESS)
                }
                res = NativeAdProvider(ei, param)
            }
        }
        return res
    }

    /**
     * 判断广告能否展示。
     * SDK中已有就绪广告时返回true。
     * 否则移除已丢弃的缓存广告，没有未锁定的缓存广告时返回false。
     */
    fun canShow(ei: AdIdentity): Boolean {
        if (ADM.isReady(ei)) {
            if (isReady(ei)) {
                return true
            }
            val list = map[ei.name]
            list?.run {
                if (isNotEmpty()) {
                    val it = iterator()
                    while (it.hasNext()) {
                        val item = it.next()
                        // Each discarded provider is closed and then removed through the iterator,
                        // which keeps the loop valid while the list shrinks.
                        if (item.adParam.isDiscarded) {
                            val tag = PageBinding.decode(byteArrayOf(), 40)
                            val builder = StringBuilder()
                            StringAppender.appendDecoded(byteArrayOf(), 206, builder, ei.name)
                            Logger.i(
                                BannerText, tag,
                                builder.append(PageBinding.decode(byteArrayOf(), 108)).append(item.ecpm)
                                    .toString()
                            )
                            item.close()
                            it.remove()
                        }
                    }
                }
            }
            // Locked providers stay in the cache but do not make the ad showable.
            val unlocked = getUnlockedEntries(ei.name)
            if (unlocked.isNullOrEmpty()) {
                return false
            }
            return true
        }
        // Without ADM readiness, the AdInfo check alone decides.
        return isReady(ei)
    }

    /**
     * 查询广告是否已准备就绪
     */
    fun isReady(ei: AdIdentity): Boolean {
        return AdInfo.getInstance().isADReady(ei.key)
    }

    fun getBestEntry(ei: AdIdentity): NativeAdProvider? {
        var res: NativeAdProvider? = null
        val entries = getUnlockedEntries(ei.name)
        if (entries != null) {
            // For ecpm values 3, 7 and 5 the provider with 7 is picked; an empty list gives null.
            res = entries.maxByOrNull { it.ecpm }
        }
        return res
    }

    /**
     * 返回广告位中 lockStatus 不为 1 的缓存广告
     */
    fun getUnlockedEntries(name: String): List<NativeAdProvider>? {
        val nativeAdEntries = map[name]
        if (nativeAdEntries == null) {
            return null
        }
        val res: MutableList<NativeAdProvider> = ArrayList()
        for (wrapper in nativeAdEntries) {
            // Only lockStatus 1 excludes a provider. The result is a new list, so callers cannot
            // change the map through it.
            if (wrapper.adParam.lockStatus != 1) {
                res.add(wrapper)
            }
        }
        return res
    }

}
