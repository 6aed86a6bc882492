/*
 * Relays a click and its view to the empty view's optional click listener.
 */
package app.wallet.ui

import android.view.View
import com.app.loading.view.EmptyView

class EmptyViewClickListener(val emptyView: EmptyView) : View.OnClickListener {

    override fun onClick(v: View?) {
        emptyView.clickListener?.onClick(v)
    }
}
