/*
 * Maps a tab entry into the result of loading a video through the given fetcher, using the
 * request's activity and the entry's SDK fields.
 */
package app.nav.fragment

import app.ads.config.TabSet
import app.core.model.ConfigEntry
import app.support.strings.StringDecoder
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

class VideoFetchMapper<T, R>(val netCase: RequestConfig, val videoFetcher: KuaiShouVideo) : Function<Any, Any> {

    @Throws(Throwable::class)
    override fun apply(t: Any): Any {
        // This cast sits outside the try, so a non-TabEntry input throws ClassCastException
        // unwrapped.
        val cfg = t as TabSet.TabEntry
        return try {
            videoFetcher.loadVideo(netCase.scheduler, ConfigEntry(cfg.sdkAppId, cfg.sdkCode, cfg.promoteId))
        } catch (e: Throwable) {
            // Any failure from loadVideo is rethrown as RuntimeException with the original kept as
            // its cause.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 188), e)
        }
    }
}
