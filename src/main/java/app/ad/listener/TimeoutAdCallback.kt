/*
 * Tracks one ad load for an AdIdentity, with a countdown that starts when the callback is built. A
 * ready ad from onAdLoad is wrapped in a NativeAdProvider and appended to the shared AdPool. The
 * load ends through onLoadFinish or the timer's onTimeout, each of which dispatches LOAD_END. The
 * other methods only write log lines tagged with the config's key.
 */
package app.ad.listener

import ad.loader.impl.BannerText
import ad.sdk.load.config.model.AdIdentity
import app.logging.Logger2
import ad.pool.AdPool
import app.ad.nativeview.NativeAdProvider
import ad.AdHelper as AdStatusReporter
import app.sdk.ads.bridge.AdError
import app.sdk.ad.callback.listener.AdLoadListener
import app.support.codec.text.TextCodec
import app.support.format.text.TextJoiner
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import common.strings.StringDecoder

/**
 * 带超时的广告加载回调
 * 核心功能：
 * 1. 统一处理广告加载回调
 * 2. 自动管理超时定时器
 */
open class TimeoutAdCallback(
    private val adConfig: AdIdentity,         // 广告配置
    private val timeoutMs: Long = 30000L      // 超时时间（默认30秒）
) : BaseAdListener(), AdLoadListener {

    // 日志标签
    private val logTag: String = TextJoiner.appendWithSuffix(
        StringBuilder().append(TextCodec.decode(byteArrayOf(), 255)),
        adConfig.key, ']')

    // 初始化：启动超时定时器
    init {
        // The timeout counts from construction, so the callback should be created as the request
        // starts; onLoadFinish is where the timer is stopped.
        startTimer(timeoutMs)
    }

    /**
     * 记录广告请求日志
     */
    open fun logRequest() {
        Logger2.i(BannerText, logTag, TextJoiner.appendDecoded(byteArrayOf(), 180,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 153)).append(elapsedMillis())))
    }

    /**
     * 广告加载成功回调
     * @param adParam 广告参数
     */
    override fun onAdLoad(adParam: ADParam?) {
        Logger2.i(BannerText, logTag, TextJoiner.appendDecoded(byteArrayOf(), 20,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 57)).append(elapsedMillis())))
        // The ad is pooled only when both checks pass, yet LOAD_SUCCESS is dispatched below either
        // way.
        if (adParam != null && AdStatusReporter.isReady(adConfig)) {
            // 广告就绪时上报曝光
            AdStatusReporter.reportStatus(adParam, AdStatus.SHOW_SUCCESS)
            // 保存到广告池
            val provider = NativeAdProvider(adConfig, adParam)
            val pool = AdPool.instance
            val key = adConfig.name
            // Each config name gets one list, created on first use; every ready load appends
            // another provider rather than replacing earlier ones.
            var list = pool.map[key]
            if (list == null) {
                list = ArrayList()
                pool.map[key] = list
            }
            list.add(provider)
        }
        // 分发加载成功状态
        dispatchStatus(AdStatus.LOAD_SUCCESS)
    }

    /**
     * 记录广告事件日志
     * @param adParam 广告参数
     * @param error 错误信息（可选）
     */
    override fun logAdEvent2(adParam: ADParam?, error: AdError?) {
        val builder = StringBuilder().append(TextCodec.decode(byteArrayOf(), 58))
        // The line holds either a null marker or the param's position, type, strategy, platform,
        // id and ecpm, then the error message; a null error appends the text null.
        Logger2.i(BannerText, logTag, builder.append(
            if (adParam == null) TextCodec.decode(byteArrayOf(), 52)
            else TextCodec.decode(byteArrayOf(), 212) + adParam.positionName +
                    StringDecoder.decode(byteArrayOf(), 183) + adParam.type +
                    TextCodec.decode(byteArrayOf(), 175) + adParam.strategyName +
                    StringDecoder.decode(byteArrayOf(), 12) + adParam.platformName +
                    TextCodec.decode(byteArrayOf(), 38) + adParam.id +
                    TextCodec.decode(byteArrayOf(), 187) + adParam.ecpm)
            .append(StringDecoder.decode(byteArrayOf(), 150))
            .append(error?.msg).toString())
    }

    /**
     * 加载结束处理
     * 包括：
     * 1. 未标记时分发加载失败状态
     * 2. 加载结束状态
     * 3. 取消超时定时器
     */
    override fun onLoadFinish() {
        Logger2.i(BannerText, logTag, TextJoiner.appendDecoded(byteArrayOf(), 125,
            StringBuilder().append(TextCodec.decode(byteArrayOf(), 238)).append(elapsedMillis())))
        // While errorFlag is false, LOAD_FAILED goes out ahead of LOAD_END; once it is true, only
        // LOAD_END is sent.
        if (!errorFlag.get()) {
            dispatchStatus(AdStatus.LOAD_FAILED)
        }
        dispatchStatus(AdStatus.LOAD_END)
        // Cancelling keeps a pending timer from later calling onTimeout and sending a second
        // failure and end for a finished load.
        cancelTimer()
    }

    /**
     * 错误处理
     * @param error 错误信息
     */
    open fun onError(error: AdError) {
        Logger2.i(BannerText, logTag, TextCodec.decode(byteArrayOf(), 154) + error.msg)
    }

    /**
     * 超时处理
     */
    override fun onTimeout() {
        Logger2.i(BannerText, logTag, StringDecoder.decode(byteArrayOf(), 152))
        // A timeout is sent as a failure with a reason text, then LOAD_END, matching the finish
        // path.
        dispatchStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 118))
        dispatchStatus(AdStatus.LOAD_END)
    }
}
