/*
 * Rx consumer that casts each item to KvEntry, which throws ClassCastException otherwise, then
 * shows a warning toast.
 */
package app.ad.status.viewmodel

import app.ui.common.ToastUtils
import app.cache.room.KvEntry
import io.reactivex.rxjava3.functions.Consumer
import oooOOooo.oo0OOO00.oOooo000

object ErrorConsumer: Consumer<Any> {
    override fun accept(t: Any) {
        val entry = (t as KvEntry)
        ToastUtils.showWarningToast(oOooo000.oOOOOoo0(byteArrayOf(),150))
    }
}
