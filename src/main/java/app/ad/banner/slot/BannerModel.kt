/*
 * Mutable display data for one banner tied to a container view. ViewTracker is a fun interface, so
 * a lambda can implement bindViews, which gets a container and a list of views.
 */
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
    var lines = 0
    var count = 0
    var position = 0

    fun interface ViewTracker {
        fun bindViews(container: ViewGroup, views: List<View>)
    }
}
