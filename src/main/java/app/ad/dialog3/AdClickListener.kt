/*
 * Reacts to a click by sending two analytics events and then asking SplashAdLoader to show a
 * splash ad. Status updates for that ad go to an AdStatusFragmentCallback bound to the same
 * fragment.
 */
package app.ad.dialog3

import android.view.View
import ad.splash.callback.SplashAdLoader
import app.analytics.throttle.EventDispatcher
import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import support.strings.TextDecoder

class AdClickListener (private val fragment: MultiSignFragment) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * param v The view that was clicked.
     */
    override fun onClick(v: View) {
        EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 154))

        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 120))

        val adMode = MultiSignFragment.DEFAULT_MODE
        // The ad is hosted in the fragment's child fragment manager, so it lives and dies with
        // that fragment.
        SplashAdLoader
            .showSplash(StringDecoder.decode(byteArrayOf(), 222), fragment.childFragmentManager, AdStatusFragmentCallback(fragment))
    }
}
