package app.ad.status.viewmodel

import app.ad.common.ui.ToastUtils
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2
import oooOOooo.oo0OOO00.oOooo000

object ExceptionLogger : oO0ooO0O_2<Any?>{
    override fun accept(t: Any?) {
        val ex = (t as Throwable)
        ToastUtils.showWarningToast(oOooo000.oOOOOoo0(byteArrayOf(),42))
    }
}
