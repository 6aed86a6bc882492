/*
 * Opens a screen when a header row is tapped, choosing the destination by the row's position and
 * passing the app-wide context to RouteNavigator.
 */
package app.purse.adapter

import android.view.View
import app.common.text.TextDecoder
import app.core.di.AppComponentHolder
import app.sdk.init.RouteNavigator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.text.StringDecoder

class PurseHeaderClickListener(val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only positions 0 and 1 lead anywhere; any other position, including the -1 reported for
        // a detached holder, does nothing.
        when (holder.layoutPosition) {
            0 -> RouteNavigator.navigateTo(AppComponentHolder.baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 162))
            1 -> RouteNavigator.navigateTo(AppComponentHolder.baseAppComponent.context, TextDecoder.decode(byteArrayOf(), 244))
        }
    }
}
