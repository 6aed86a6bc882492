/*
 * Handles the watch button by passing an event to EventTracker, then asking SplashAdLoader to show
 * an ad in the child fragment manager. Each click creates a new AdStatusCallback to receive the
 * ad's status updates.
 */
package app.reward.dialog2

import android.view.View
import app.analytics.throttle.EventDispatcher.EventTracker
import ad.splash.callback.SplashAdLoader
import app.util.text.crypto.impl.StringDecryptor

class ShowAdClickListener(private val fragment: AdDialogFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    EventTracker.track(StringDecryptor.decrypt(byteArrayOf(), 139))
    SplashAdLoader.showSplash(StringDecryptor.decrypt(byteArrayOf(), 215), fragment.childFragmentManager, AdStatusCallback(fragment))
  }
}
