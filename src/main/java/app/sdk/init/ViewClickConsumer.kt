package app.sdk.init

import android.view.View
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2

/**
 * 收到事件时把 view 交给 OnClickListener 处理。
 */
internal class ViewClickConsumer<T>(
    private val view: View,
    private val clickListener: View.OnClickListener
) : oO0ooO0O_2<T> {
    override fun accept(t: T) {
        clickListener.onClick(view)
    }
}
