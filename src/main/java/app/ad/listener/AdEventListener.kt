/*
 * Turns ad SDK callbacks for one placement into AdStatus values and logs each event with the
 * milliseconds since this listener was created. Every callback passes through dispatchStatus from
 * BaseAdListener, which delivers the status on the main thread. Show failures are dispatched only
 * while shownFlag is false, so a failure reported after a successful show is logged but not passed
 * on. Timeout and manual close also pass a source string with their status.
 */
package app.ad.listener

import app.core.lifecycle.log.logpref
import app.sdk.ads.api.AdCallback
import app.sdk.ads.api.listener.AdListener
import app.text.builder.decode.DecodingAppender
import app.text.codec.decode.core.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import util.strings.StringDecoder

class AdEventListener(val placementId: String) :
    BaseAdListener(),
    AdListener {

    /**
     * The tag holds the placement id and a closing bracket, so log lines from different placements
     * can be told apart.
     */
    val logTag = TextDecoder.decode(byteArrayOf(), 133) + placementId + "]"

    /**
     * Takes a non-null error, unlike onAdShowFailed. The error message is always logged, but
     * SHOW_FAILED is dispatched only when shownFlag is false.
     */
    fun reportShowFailure(error: AdCallback) {
        logpref.i(
            logTag,
            StringDecoder.decode(byteArrayOf(), 156) + elapsedMillis() +
                    TextDecoder.decode(byteArrayOf(), 224) + error.message()
        )
        // Keeps an ad that was already shown from also being reported as failed.
        if (!shownFlag.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onAdShown(pidEntity: ADParam) {
        logpref.i(logTag, DecodingAppender.appendAndBuild(byteArrayOf(), 198, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 53)).append(elapsedMillis())))
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onAdClicked(pidEntity: ADParam) {
        logpref.i(logTag, DecodingAppender.appendAndBuild(byteArrayOf(), 85, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 53)).append(elapsedMillis())))
        dispatchStatus(AdStatus.CLICK)
    }

    override fun onAdRewarded(pidEntity: ADParam) {
        logpref.i(logTag, DecodingAppender.appendAndBuildAlt(byteArrayOf(), 218, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 124)).append(elapsedMillis())))
        dispatchStatus(AdStatus.REWARD)
    }

    override fun onAdClosed(pidEntity: ADParam) {
        logpref.i(logTag, DecodingAppender.appendAndBuildAlt(byteArrayOf(), 191, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 77)).append(elapsedMillis())))
        dispatchStatus(AdStatus.CLOSE)
    }

    override fun onAdShowFailed(pidEntity: ADParam, error: AdCallback?) {
        logpref.i(logTag, StringDecoder.decode(byteArrayOf(), 70) + elapsedMillis() + TextDecoder.decode(byteArrayOf(), 41) + error?.message())
        if (!shownFlag.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onTimeout() {
        logpref.i(logTag, DecodingAppender.appendAndBuild(byteArrayOf(), 252, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 36)).append(elapsedMillis())))
        // A timeout reaches consumers as ERROR with a fixed reason string rather than as a status
        // of its own.
        dispatchStatus(AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 198))
    }

    /**
     * Dispatches CLOSE as onAdClosed does, but with a source string. Callers may pass their own
     * source, or the default one is used.
     */
    fun close(source: String = StringDecoder.decode(byteArrayOf(), 97)) {
        logpref.i(logTag, DecodingAppender.appendAndBuild(byteArrayOf(), 10, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 73)).append(elapsedMillis())))
        dispatchStatus(AdStatus.CLOSE, source)
    }

    companion object {
        @JvmStatic
        fun onClickDefault(listener: AdEventListener, pidEntity: ADParam?, mask: Int, marker: Any?) {
            listener.dispatchStatus(AdStatus.CLICK)
        }
    }
}
