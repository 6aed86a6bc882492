package app.ad.dialog3

import android.view.View
import app.analytics.throttle.EventDispatcher
import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder

class CloseClickListener (private val fragment: MultiSignFragment) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * param v The view that was clicked.
     */
    override fun onClick(v: View) {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 101))
        fragment.dismissAllowingStateLoss()
    }
}
