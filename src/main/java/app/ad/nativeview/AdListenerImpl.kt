/*
 * Turns ADManager ad callbacks into info log lines under the BannerText tag. Each callback passes
 * its ADParam through describeParam, which accepts null. The status callback adds a status label
 * and, for load failures, the non-empty fields of the load error. The result callback logs SUCCESS
 * differently from every other result. One shared listener instance is created lazily.
 */
package app.ad.nativeview

import app.logging.Logger2
import ad.loader.impl.BannerText
import app.sdk.ads.bridge.AdError
import app.strings.builder.codec.BuilderDecoder
import app.strings.pages.codec.binding.PageBinding
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import runtime.strings.StringDecoder

/**
 * 广告状态监听器
 */
class AdListenerImpl : ADManager.o0O000O0 {
    override fun oOoOoOo(param: ADParam, status: Int) {
        (StringDecoder.decode(byteArrayOf(), 255) + param.describeParam()
                + ' '
                + when (status) {
            // Unlisted status codes get an empty label, so only the bracketed number identifies
            // them; an unknown status 42 becomes an empty label followed by [42].
            ADParam.ADItemStaus_Loading -> StringDecoder.decode(byteArrayOf(), 99)
            ADParam.ADItemStaus_LoadFail -> PageBinding.decode(byteArrayOf(), 73)
            ADParam.ADItemStaus_LoadSuccess -> StringDecoder.decode(byteArrayOf(), 106)
            ADParam.ADItemStaus_LoadUnknow -> PageBinding.decode(byteArrayOf(), 47)
            ADParam.ADItemStaus_Opening -> StringDecoder.decode(byteArrayOf(), 9)
            ADParam.ADItemStaus_Opened -> StringDecoder.decode(byteArrayOf(), 202)
            ADParam.ADItemStaus_Closing -> StringDecoder.decode(byteArrayOf(), 70)
            ADParam.ADItemStaus_Closed -> StringDecoder.decode(byteArrayOf(), 22)
            else -> ""
        } + "[" + status + "]"
                + ' ' +
                if (status == ADParam.ADItemStaus_LoadFail) {
                    // Only for LoadFail; a null loadError adds an empty string. Each of the four
                    // error fields is added with its decoded surrounding text only when it is
                    // non-null and non-empty. If only errorCode is set, only that one segment
                    // appears between the opening and closing text.
                    param.loadError?.let { loadError ->
                        val details = StringBuilder()
                        details.append(StringDecoder.decode(byteArrayOf(), 167))
                        if (!loadError.errorCode.isNullOrEmpty()) {
                            details.append(PageBinding.decode(byteArrayOf(), 32))
                            details.append(loadError.errorCode)
                            details.append(StringDecoder.decode(byteArrayOf(), 16))
                        }
                        if (!loadError.errorMessage.isNullOrEmpty()) {
                            details.append(PageBinding.decode(byteArrayOf(), 217))
                            details.append(loadError.errorMessage)
                            details.append(StringDecoder.decode(byteArrayOf(), 236))
                        }
                        if (!loadError.platformErrorCode.isNullOrEmpty()) {
                            details.append(PageBinding.decode(byteArrayOf(), 250))
                            details.append(loadError.platformErrorCode)
                            details.append(PageBinding.decode(byteArrayOf(), 87))
                        }
                        if (!loadError.platformErrorMessage.isNullOrEmpty()) {
                            details.append(PageBinding.decode(byteArrayOf(), 110))
                            details.append(loadError.platformErrorMessage)
                        }
                        BuilderDecoder.appendDecoded(byteArrayOf(), 57, details)
                    } ?: ""
                } else {
                    ""
                }).let {
                    // The whole assembled text is written as one info log entry.
                    Logger2.i(
                            BannerText,
                            PageBinding.decode(byteArrayOf(), 64),
                            it
                    )
                }
    }

    /**
     * Every result other than SUCCESS takes the failure branch. If itemSdkError is null, string
     * concatenation writes the literal text null in its place.
     */
    override fun oo000Ooo(param: ADParam?, result: ADDefine.ADResult, itemSdkError: AdError?) {
        if (result == ADDefine.ADResult.SUCCESS) {
            Logger2.i(
                    BannerText,
                    StringDecoder.decode(byteArrayOf(), 174),
                    PageBinding.decode(byteArrayOf(), 58) + param.describeParam()
            )
        } else {
            Logger2.i(
                    BannerText,
                    StringDecoder.decode(byteArrayOf(), 241),
                    PageBinding.decode(byteArrayOf(), 103) + param.describeParam() + StringDecoder.decode(byteArrayOf(), 77) + itemSdkError?.describe()
            )
        }
    }

    /**
     * This callback is accepted, but nothing is logged for it.
     */
    override fun o0oOoOOO(param: ADParam?) {

    }

    /**
     * The logged text is a decoded prefix followed by the parameter summary.
     */
    override fun o0O000O0(param: ADParam?) {
        Logger2.i(BannerText, StringDecoder.decode(byteArrayOf(), 10), StringDecoder.decode(byteArrayOf(), 101) + param.describeParam())
    }

    /**
     * Because this extends a nullable receiver, callers pass param without null checks. Null
     * yields a fixed decoded placeholder. Otherwise, position name, type, strategy name, platform
     * name, id and ecpm are joined with decoded separators.
     */
    fun ADParam?.describeParam(): String {
        return if (this == null) {
            PageBinding.decode(byteArrayOf(), 159)
        } else {
            PageBinding.decode(byteArrayOf(), 109) + this.positionName + StringDecoder.decode(byteArrayOf(), 102) + this.type + PageBinding.decode(byteArrayOf(), 44) +
                    this.strategyName + PageBinding.decode(byteArrayOf(), 214) + this.platformName + StringDecoder.decode(byteArrayOf(), 2) + this.id +
                    StringDecoder.decode(byteArrayOf(), 64) + this.ecpm
        }
    }

    companion object {
        /**
         * The instance is built on the first read of value. Kotlin's default lazy is synchronized,
         * so concurrent first reads get the same instance.
         */
        @JvmField
        val lazyInstance: Lazy<AdListenerImpl> = lazy {
            AdListenerImpl()
        }

        init {
            // 提前触发字符串解码器
            StringDecoder.decode(byteArrayOf(), 10)
        }
    }
}
