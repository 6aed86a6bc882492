package ads.nativead.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.banner.slot.BannerModel

/**
 * Factory interface for producing fully bound Views from a typed [BannerModel].
 */
interface ViewFactory {
    fun create(context: Context, container: ViewGroup, ad: BannerModel): View
}
