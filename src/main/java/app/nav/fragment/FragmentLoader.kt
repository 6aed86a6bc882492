/*
 * Turns tab configuration into fragment streams. NewsLoader resolves a routed news service,
 * initializes it from the channel's config fields and returns its feed fragment, wrapped or not.
 * loadFragment hands off to the global factory in FragmentFactoryHolder and emits its result. Both
 * paths report failure as an Observable error instead of throwing, and the news feed is attached
 * to the lifecycle owner before its fragment stream is returned.
 */
package app.nav.fragment

import androidx.fragment.app.Fragment
import app.ads.config.AdConfig
import app.ads.config.AdConfigSummary
import app.ads.config.TabSet
import app.config.online.SessionManager as ConfigRepository
import app.core.di.AppComponentHolder
import lib.base.core.common.util.log.Logger as Tracer
import app.analytics.throttle.DebugFlagStore as FileHelper
import androidx.lifecycle.LifecycleOwner
import app.support.strings.StringDecoder
import app.util.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Observable

/**
 * @Description 获取fragment对象的帮助类
 * @param tabDetail 配置
 * @param cacheable 是否进行缓存
 */
class FragmentLoader(
    val tabDetail: TabSet.TabEntry?,
    val lifecycleOwner: LifecycleOwner, // 生命周期观察
    val fromCache: Boolean,
    val anchor: Boolean,
    val tabBarActive: Boolean = false,
    val cacheable: Boolean = false
) {

    /**
     * Read-only aliases that return the constructor values unchanged.
     */
    val config: TabSet.TabEntry?
        get() = tabDetail

    val source: LifecycleOwner
        get() = lifecycleOwner

    val isUseCache: Boolean
        get() = fromCache

    /**
     * 获取新闻fragment
     * @param channelWrapper 当前交互信息，外部传入
     * @param skipAnim 是否跳过动画
     */

    class NewsLoader(
        val lifecycleOwner: LifecycleOwner, // 生命周期观察
        val channelWrapper: AdConfigSummary,
        val skipAnim: Boolean // 是否跳过动画
    ) {

        // 获取fragment
        fun fetchNews(): Observable<Fragment> {
            Tracer.marker(StringDecoder.decode(byteArrayOf(), 79))
                .i(StringDecoder.decode(byteArrayOf(), 93) + channelWrapper)
            // If the route yields null or anything that is not ToutiaoNews, the as? cast gives
            // null and an error Observable is returned at once.
            val news = ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 64)).navigation() as? ToutiaoNews
                ?: return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 168)))
            val application = AppComponentHolder.baseAppComponent.application()
            // Every nullable config field here and in createFeed below is passed as an empty
            // string when null.
            news.initialize(
                application,
                channelWrapper.config.code ?: "",
                channelWrapper.config.appKey ?: "",
                channelWrapper.config.companyId ?: "",
                FileHelper.hasFlagFile()
            )
            return news.createFeed(
                channelWrapper.config.listMsg ?: "",
                channelWrapper.config.firstCode ?: "",
                channelWrapper.config.secondCode ?: "",
                channelWrapper.config.videoBack ?: "",
                channelWrapper.config.videoBase ?: "",
                channelWrapper.config.relatedMsg ?: ""

            ).let { feed ->
                feed.attach(lifecycleOwner) // 要在商讯fragment提供给外界之前，注册Lifecycle观察

                // With skipAnim true, each emitted fragment is replaced by news.wrapFragment of
                // it; otherwise the stream passes through untouched.
                feed.observeFragment().let { fragment ->
                    if (skipAnim) {
                        fragment.map { currentFragment ->
                            news.wrapFragment(currentFragment)
                        }
                    } else {
                        fragment
                    }
                }
            }
        }
    }

    /**
     * The type flag is 0 when anchor is true, else 1; forceUseCache becomes fromCache and
     * tabBarActive becomes createEveryTime. For example, anchor=false and cacheable=true give
     * apply(1, params) with params.cached=true.
     */
    fun loadFragment(globalConfig: AdConfig, forceUseCache: Boolean): Observable<Fragment> {
        val comp = try {
            FragmentFactoryHolder.fragmentFactory?.apply(
                if (anchor) 0 else 1,
                FragmentFactoryHolder.FactoryParams(globalConfig, forceUseCache, tabBarActive).also { params -> params.cached = cacheable }
            )
        } catch (e: Exception) {
            // Any exception from the factory is swallowed and treated like an unset factory or a
            // null result.
            null
        }

        // 如果找到了预置的自定义fragment
        return comp?.let {
            Observable.just(it)
        } ?: run {
            // Reached when the factory is unset, returned null or threw; the message ends with the
            // anchor value.
            Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 185) + anchor))
        }
    }

    // 获取当前配置
    fun getAppConfig(): AdConfig? = ConfigRepository.session?.msgCfg
}
