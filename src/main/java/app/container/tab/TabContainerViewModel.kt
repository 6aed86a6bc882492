/*
 * Resolves a tab id into a Fragment for a tab container and returns a Result2 instead of throwing.
 * loadDataSync looks the tab up through TabUtils and picks one of three paths by tab type. One
 * path is built on FragmentLoader and its configs, one on RequestConfig and a KuaiShouVideo
 * service obtained from ARouter, and any other type becomes an immediate error. Each path builds
 * one RxJava Observable, with every refusal expressed as Observable.error, and the method then
 * suspends on its first item. Both working paths run the same three EventThrottle checks, in the
 * same order, before any load is attempted.
 */
package app.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.config.AdConfig
import app.ads.config.AdConfigSummary
import app.analytics.throttle.AppProxy.DeviceHelper
import app.analytics.throttle.EventThrottle
import app.base.core.AppCore
import app.base.info.BlockInfo
import app.base.ui.BaseActivity
import app.nav.fragment.FragmentLoader
import app.nav.fragment.RequestConfig
import app.nav.fragment.ResultValueMapper
import app.nav.fragment.VideoFetchMapper
import app.tabs.ui.TabUtils
import app.ui.model.Result2
import app.util.strings.StringDecryptor
import androidx.lifecycle.ViewModel
import base.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirst

class TabContainerViewModel : ViewModel() {
    companion object {
        init {
            // Runs once, when the class is first initialized; the returned value is discarded.
            StringDecryptor.decrypt(byteArrayOf(), 91)
        }
    }

    /**
     * Errors raised by the chosen Observable while it is awaited are turned into a Result2 with
     * code 1 rather than thrown to the caller.
     */
    suspend fun loadDataSync(activity: FragmentActivity, id: String?): Result2<Fragment> {
        // A null id skips the lookup entirely and, like an unknown tab id, yields code 1 with no
        // fragment before any Observable is built.
        val tab = id?.let { TabUtils.findTab(it) } ?: return Result2(
            1,
            StringDecryptor.decrypt(byteArrayOf(), 232)
        )
        // Assigned exactly once in each of the three branches below, so the single try block at
        // the end handles every outcome the same way.
        val loadFragment: Observable<out Any>
        val type = tab.type
        if (type == StringDecoder.decode(byteArrayOf(), 182)) {
            loadFragment = run {
                if (DeviceHelper.isReady()) {
                    return@run Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 214)))
                }
                // The config and getAppConfig() results of this loader decide below which of its
                // loading calls is used.
                val requestConfig =
                    FragmentLoader(tab, activity, true, false)
                val adApiConfig = requestConfig.config
                if (adApiConfig != null && (adApiConfig.type == null || adApiConfig.type!!.isEmpty())) {
                    if (adApiConfig.type != StringDecryptor.decrypt(byteArrayOf(), 45)) {
                        AppCore.log(
                            StringDecoder.decode(byteArrayOf(), 219) + adApiConfig.type + ""
                        )
                        val bytes = byteArrayOf()
                        // each byte is XOR-chained with the one before it
                        for (index in 29 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 181).toByte()
                        val message = String(bytes, Charsets.UTF_8)
                        return@run Observable.error(IllegalStateException(message))
                    }
                }
                // The three checks are tried in order and the first match wins, so each load makes
                // at most one report call (tagged 13 in this branch) and one log line.
                val appComponent = AppCore.baseAppComponent
                if (EventThrottle.checkDeviceAllowed(appComponent.context)) {
                    EventThrottle.reportPrimary(13)
                    AppCore.log(StringDecoder.decode(byteArrayOf(), 154) + BlockInfo.deviceBlockDetail())
                    return@run Observable.error(IllegalStateException(BlockInfo.blockedMessage()))
                }
                if (EventThrottle.isEnabledForSession()) {
                    EventThrottle.reportSecondary(13)
                    AppCore.log(StringDecryptor.decrypt(byteArrayOf(), 12) + BlockInfo.sessionBlockDetail())
                    return@run Observable.error(IllegalStateException(BlockInfo.blockedMessage()))
                }
                if (EventThrottle.isPackageFlagged()) {
                    EventThrottle.reportEvent(13)
                    AppCore.log(StringDecoder.decode(byteArrayOf(), 31) + BlockInfo.packageBlockDetail())
                    return@run Observable.error(IllegalStateException(BlockInfo.blockedMessage()))
                }
                // A non-empty sdkType on this config takes priority over the local fallback below.
                // When isSdkTypeEnabled is true, news is fetched through NewsLoader with the
                // config wrapped in AdConfigSummary; otherwise requestConfig.loadFragment is used
                // with the same cache flag.
                val kuaiShouVideo = requestConfig.getAppConfig()
                if (kuaiShouVideo != null && kuaiShouVideo.sdkType != null && kuaiShouVideo.sdkType!!
                        .isNotEmpty()
                ) {
                    return@run if (kuaiShouVideo.isSdkTypeEnabled) {
                        //根据ad_setting展示
                        FragmentLoader.NewsLoader(
                            requestConfig.source,
                            AdConfigSummary(kuaiShouVideo),
                            requestConfig.isUseCache
                        ).fetchNews()
                    } else if (kuaiShouVideo.isSdkTypeAllowed) {
                        //第三方应用
                        requestConfig.loadFragment(
                            kuaiShouVideo,
                            requestConfig.isUseCache
                        )
                    } else {
                        requestConfig.loadFragment(
                            kuaiShouVideo,
                            requestConfig.isUseCache
                        )
                    }
                }
                //使用本地广告配置
                if (adApiConfig != null && (!adApiConfig.sdkType.isNullOrEmpty()
                            || adApiConfig.type == StringDecryptor.decrypt(byteArrayOf(), 140))
                ) {
                    AppCore.info(StringDecoder.decode(byteArrayOf(), 95))
                    val localAdConfig = AdConfig()
                    localAdConfig.setSdkType(StringDecoder.decode(byteArrayOf(), 10))
                    return@run requestConfig.loadFragment(localAdConfig, requestConfig.isUseCache)
                }
                // When neither config applies, the error text ends with the app config's sdkType,
                // which Kotlin string concatenation prints as "null" when that config is absent.
                Observable.error(
                    IllegalStateException(
                        StringDecryptor.decrypt(byteArrayOf(), 18) + kuaiShouVideo?.sdkType + "]"
                    )
                )
            }
        } else if (type != StringDecoder.decode(byteArrayOf(), 115)) {
            loadFragment =
                Observable.error(IllegalStateException(StringDecryptor.decrypt(byteArrayOf(), 62)))
        } else {
            loadFragment = run {
                // RequestConfig below is constructed with the activity smart-cast to BaseActivity,
                // so other activity types are refused here.
                if (activity !is BaseActivity) {
                    return@run Observable.error(IllegalStateException(StringDecryptor.decrypt(byteArrayOf(), 192)))
                }
                val requestConfig = RequestConfig(activity, tab)
                val source = requestConfig.source
                if (source == null) {
                    AppCore.log(StringDecryptor.decrypt(byteArrayOf(), 105))
                    val bytes = byteArrayOf()
                    // each byte is XOR-chained with the one before it
                    for (index in 29 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 181).toByte()
                    val message = String(bytes, Charsets.UTF_8)
                    return@run Observable.error(NullPointerException(message))
                }
                // Only a source whose type matches one fixed value may continue; any other source
                // is logged with its type and rejected.
                if (source.type != StringDecoder.decode(byteArrayOf(), 218)) {
                    AppCore.log(StringDecoder.decode(byteArrayOf(), 56) + source.type + "")
                    val bytes = byteArrayOf()
                    // each byte is XOR-chained with the one before it
                    for (index in 29 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 181).toByte()
                    val message = String(bytes, Charsets.UTF_8)
                    return@run Observable.error(IllegalStateException(message))
                }
                val appComponent = AppCore.baseAppComponent
                // Same three checks in the same order as the first branch, tagged 4 here instead
                // of 13; each of these branches is itself the run block's result.
                if (EventThrottle.checkDeviceAllowed(appComponent.context)) {
                    EventThrottle.reportPrimary(4)
                    AppCore.log(StringDecoder.decode(byteArrayOf(), 191) + BlockInfo.deviceBlockDetail())
                    Observable.error(IllegalStateException(BlockInfo.blockedMessage()))
                } else if (EventThrottle.isEnabledForSession()) {
                    EventThrottle.reportSecondary(4)
                    AppCore.log(StringDecryptor.decrypt(byteArrayOf(), 214) + BlockInfo.sessionBlockDetail())
                    Observable.error(IllegalStateException(BlockInfo.blockedMessage()))
                } else if (EventThrottle.isPackageFlagged()) {
                    EventThrottle.reportEvent(4)
                    AppCore.log(StringDecryptor.decrypt(byteArrayOf(), 192) + BlockInfo.packageBlockDetail())
                    Observable.error(IllegalStateException(BlockInfo.blockedMessage()))
                } else {
                    // The service is looked up by route, and `as?` turns a missing route or an
                    // object of another type into null, which ends the load with an error.
                    val kuaiShouVideo =
                        ARouter.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), 76))
                            .navigation() as? KuaiShouVideo
                    if (kuaiShouVideo == null) {
                        return@run Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 26)))
                    }
                    // If sdkAppId is empty, the filter drops the only item, so the Observable
                    // completes empty and awaitFirst throws NoSuchElementException, which the
                    // catch turns into code 1. Otherwise the source passes through
                    // VideoFetchMapper, built from the config and the video service, and then
                    // through ResultValueMapper.
                    Observable.just(source)
                        .filter { requestConfig.config.sdkAppId.isNotEmpty() }
                        .map(
                            VideoFetchMapper<Any, Any>(
                                requestConfig,
                                kuaiShouVideo
                            )
                        )
                        .map(ResultValueMapper)
                }
            }
        }
        return try {
            // awaitFirst takes only the first item and throws on an error or an empty completion.
            // The cast also throws if that item is not a Fragment, and all of these land in the
            // catch.
            val fragment = loadFragment.awaitFirst() as Fragment?
            if (fragment != null) {
                // Code 0 always comes with a fragment, while code 1 results carry none.
                Result2(0, StringDecoder.decode(byteArrayOf(), 133), fragment)
            } else {
                Result2(1, StringDecoder.decode(byteArrayOf(), 21))
            }
        } catch (exception: Throwable) {
            // Every Throwable, including the Observable.error values built above, ends as code 1
            // with one fixed message, so callers cannot tell which check refused; only the printed
            // stack trace keeps the cause.
            exception.printStackTrace()
            Result2(1, StringDecoder.decode(byteArrayOf(), 78))
        }
    }
}
