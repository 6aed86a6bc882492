package app.ad.banner.slot

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup

open class BannerModel(val container: View) {
    var title: String? = null
    var subtitle: String? = null
    var actionText: String? = null
    var landingUrl: String = ""
    var icon: Bitmap? = null
    var viewPairs: ViewTracker? = null

    fun interface ViewTracker {
        fun bindViews(container: ViewGroup, views: List<View>)
    }
}
