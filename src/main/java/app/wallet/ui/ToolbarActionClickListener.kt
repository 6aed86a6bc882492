/*
 * Routes a click to the toolbar listener's action callback, skipped when no listener is set.
 */
package app.wallet.ui

import android.view.View
import com.mc.cpyr.running.common.widgets.CommonToolbar

class ToolbarActionClickListener(
    val toolbar: CommonToolbar
) : View.OnClickListener {

    override fun onClick(view: View?) {
        toolbar.listener?.onActionClick()
    }
}
