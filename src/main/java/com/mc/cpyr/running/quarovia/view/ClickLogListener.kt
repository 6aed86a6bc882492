/*
 * Shared click listener that answers a tap on any view with an error toast showing a decoded
 * message.
 */
package com.mc.cpyr.running.quarovia.view

import android.view.View
import app.common.text.StringDecoder
import app.ui.common.ToastUtils

internal object ClickLogListener : View.OnClickListener {
    override fun onClick(it: View) {
        ToastUtils.showErrorToast(StringDecoder.decode(""))
    }
}
