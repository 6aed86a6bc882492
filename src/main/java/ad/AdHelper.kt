/*
 * Translates between SDK and app ad types and checks readiness against the page cache.
 * reportStatus copies selected status changes onto an ADParam. toAdSource maps a network name
 * string to the AdSource enum. isReady asks the cached current page whether it holds a given
 * identity.
 */
package ad

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import java.util.Locale
import app.logging.Logger2
import app.ads.core.base.position.AdPosition
import app.ad.sdk.load.config.AdConfigHolder as PageCache
import ad.sdk.load.config.model.AdIdentity
import app.shared.util.text.codec.PageBinding
import runtime.strings.StringDecoder

object AdHelper {
    init {
        PageBinding.decode(byteArrayOf(), 129)
    }

    //report the Ad status and reflect to ADParam status
    //广告状态改变
    @JvmStatic
    fun reportStatus(param: ADParam, status: AdStatus) {
        Logger2.i(AdPosition.TAG, PageBinding.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 19) + status)
        // This switches on the enum's declaration position, so reordering the AdStatus constants
        // changes which status calls which setter. Any other ordinal leaves param untouched.
        when (status.ordinal) {
            3 -> param.setStatusLoadSuccess()
            5 -> param.setStatusOpened()
            8 -> param.setStatusClosed()
            else -> {}
        }
    }

    @JvmStatic
    fun toAdSource(s: String?): AdSource {
        // Lowercasing with Locale.ROOT makes the match case-insensitive whatever the device locale
        // is. The first branch that matches wins. A null or unmatched name falls through to
        // UNKNOWN.
        return when (s?.lowercase(Locale.ROOT)) {
            PageBinding.decode(byteArrayOf(), 0) -> AdSource.GDT
            PageBinding.decode(byteArrayOf(), 96) -> AdSource.TOPON
            StringDecoder.decode(byteArrayOf(), 64) -> AdSource.BAIDU
            PageBinding.decode(byteArrayOf(), 76) -> AdSource.SIGMOB
            PageBinding.decode(byteArrayOf(), 107) -> AdSource.MTG
            PageBinding.decode(byteArrayOf(), 93) -> AdSource.ADMOB
            PageBinding.decode(byteArrayOf(), 175) -> AdSource.IRONS
            PageBinding.decode(byteArrayOf(), 180) -> AdSource.M_JUHE
            PageBinding.decode(byteArrayOf(), 150) -> AdSource.KUAISHOU
            PageBinding.decode(byteArrayOf(), 232) -> AdSource.OPPO
            StringDecoder.decode(byteArrayOf(), 3) -> AdSource.VIVO
            StringDecoder.decode(byteArrayOf(), 200) -> AdSource.HEAD_LINE
            StringDecoder.decode(byteArrayOf(), 17) -> AdSource.MI
            else -> AdSource.UNKNOWN
        }
    }

    @JvmStatic
    fun isReady(identity: AdIdentity): Boolean {
        // Returns false when the cache has no current page, as well as when the page lacks this
        // identity.
        return PageCache.getInstance().currentPage()?.hasType(identity) ?: false
    }
}
