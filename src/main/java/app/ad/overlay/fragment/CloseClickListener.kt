/*
 * Click handler that reports a close status to the host fragment's status callback first, and only
 * then asks that host to dismiss itself.
 */
package app.ad.overlay.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener constructor(
    private val host: AdOverlayFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        host.statusCallback.accept(AdStatus.CLOSE)
        host.onDismiss()
    }
}
