package ad.launch

import android.view.View
import runtime.text.StringDecoder
import app.ad.common.log.LogHelper

class DismissClickListener(private val dialog: AdDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        LogHelper.error(StringDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 153))
        if (dialog.args.dismissOnClick) {
            dialog.setResult(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
