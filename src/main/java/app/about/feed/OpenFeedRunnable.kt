/*
 * Builds a key=value string from the app id, version and name, base64url-encodes it and hands it
 * to DownloadRouter, appended to a fixed URL prefix. This work runs in a coroutine tied to the
 * fragment's lifecycle. The tracker flag is cleared synchronously in run before that coroutine is
 * scheduled. Both debug logs appear only when level 1 is loggable.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import lib.base.core.common.util.log.Logger as LogUtil
import app.logging.core.level.LogConfig as LogSwitch
import app.analytics.throttle.AppProxy
import app.delegate.ActivityLifecycleTracker
import app.scale.webview.DownloadRouter
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0
import okio.ByteString.Companion.toByteString
import oooOOooo.oo0OOO00.oOooo000

class OpenFeedRunnable(
    val fragment: AboutFragment
) : Runnable {
    override fun run() {
        // Set on the calling thread before launch, so it holds even if the coroutine never runs.
        ActivityLifecycleTracker.getInstance().finishOnBackground = false
        this.fragment.lifecycleScope.launch {
            // Each pair renders as first=second, and the pairs are joined by a separator string in
            // the order id, version, name.
            val infoString = listOf(
                oOooo000.oOOOOoo0(byteArrayOf(), 219) to AppProxy.appId,
                oOooo000.oOOOOoo0(byteArrayOf(), 202) to AppProxy.appVersion,
                o0O000O0.o0O000O0(byteArrayOf(), 127) to AppProxy.appName
            ).joinToString(o0O000O0.o0O000O0(byteArrayOf(), 149)) { "${it.first}=${it.second}" }
            if (LogSwitch.isLoggable(1)) {
                LogUtil.d(o0O000O0.o0O000O0(byteArrayOf(), 17) + infoString)
            }

            // The app info is passed to the feed page as a base64url query value.
            val encoded = infoString.toByteArray().toByteString().base64Url()
            if (LogSwitch.isLoggable(1)) {
                LogUtil.d(o0O000O0.o0O000O0(byteArrayOf(), 1) + encoded)
            }

            // The fragment's context is read when the coroutine runs, and Fragment.context is
            // nullable in AndroidX.
            DownloadRouter.navigate(this@OpenFeedRunnable.fragment.context, DownloadRouter.RouteOptions(
                url = o0O000O0.o0O000O0(byteArrayOf(), 152) + encoded,
                mimeType = oOooo000.oOOOOoo0(byteArrayOf(), 14),
                fileName = o0O000O0.o0O000O0(byteArrayOf(), 6)
            ))
        }
    }
}
