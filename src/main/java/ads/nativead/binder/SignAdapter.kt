/*
 * Turns a click on any view into a click on the banner's container.
 */
package ads.nativead.binder

import android.view.View
import app.ad.banner.slot.BannerModel

class SignAdapter(private val ad: BannerModel) : View.OnClickListener {
    override fun onClick(v: View) {
        ad.container.performClick()
    }
}
