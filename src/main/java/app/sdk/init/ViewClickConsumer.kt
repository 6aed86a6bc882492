/*
 * RxJava Consumer that ignores the event value and passes the stored view to the click listener.
 */
package app.sdk.init

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * 收到事件时把 view 交给 OnClickListener 处理。
 */
internal class ViewClickConsumer<T : Any>(
    private val view: View,
    private val clickListener: View.OnClickListener
) : Consumer<T> {
    override fun accept(t: T) {
        clickListener.onClick(view)
    }
}
