/*
 * Rx consumer that expects a Throwable and, after the cast, shows a warning toast built by
 * oOooo000.
 */
package app.ad.status.viewmodel

import app.ui.common.ToastUtils
import io.reactivex.rxjava3.functions.Consumer
import oooOOooo.oo0OOO00.oOooo000

object ExceptionLogger : Consumer<Any>{
    override fun accept(t: Any) {
        val ex = (t as Throwable)
        ToastUtils.showWarningToast(oOooo000.oOOOOoo0(byteArrayOf(),42))
    }
}
