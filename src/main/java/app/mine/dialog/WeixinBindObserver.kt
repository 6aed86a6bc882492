/*
 * Watches bind results for a WxLoginDialog. On success it sets result code 1 and closes the
 * dialog. On error it shows a toast. Any other state is ignored.
 */
package app.mine.dialog

import androidx.lifecycle.Observer
import app.core.lib.base.data.state.StateEvent
import app.ui.common.ToastUtils

class WeixinBindObserver(val owner: WxLoginDialog) : Observer<StateEvent<Any>> {
    override fun onChanged(value: StateEvent<Any>) {
        if (value.isSuccess()) {
            owner.setResultCode(1)
            owner.dismissAllowingStateLoss()
        } else if (value.isError()) {
            ToastUtils.showErrorToast(value.error ?: "")
        }
    }
}
