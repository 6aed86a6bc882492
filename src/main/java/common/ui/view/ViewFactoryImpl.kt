/*
 * Builds each native-ad view through SkdViewHolder and then insets its content by the Rect given
 * at construction.
 */
package common.ui.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import ads.nativead.binder.ViewFactory
import app.ad.banner.slot.BannerModel
import app.ui.tutorial.holder.SkdViewHolder

// Ad card without a button, inset by the item margins
class ViewFactoryImpl(private val margins: Rect) : ViewFactory {

    override fun create(context: Context, container: ViewGroup, ad: BannerModel): View =
        SkdViewHolder().create(context, container, ad).apply {
            // setPadding replaces any padding the created view already had, e.g. Rect(8, 4, 8, 4)
            // gives 8 px on the left and right and 4 px on the top and bottom.
            setPadding(margins.left, margins.top, margins.right, margins.bottom)
        }
}
