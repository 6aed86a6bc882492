/*
 * Logs every click and, only when the dialog's args.dismissOnClick is true, posts -2 and dismisses
 * the dialog, allowing state loss.
 */
package ad.launch

import android.view.View
import runtime.text.StringDecoder
import lib.base.core.common.util.log.Logger as LogHelper

class DismissClickListener(private val dialog: AdDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        LogHelper.error(StringDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 153))
        if (dialog.args.dismissOnClick) {
            dialog.postValue(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
