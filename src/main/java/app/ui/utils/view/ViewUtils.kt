/*
 * View helpers: child lookup and text setting that swallow exceptions, debounced click listeners
 * and a network check.
 */
package app.ui.utils.view

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import java.util.concurrent.TimeUnit

/**
 * 扩展 View：根据 viewId 查找子View
 */
fun <T : View> View.findView(@IdRes viewId: Int): T? {
    // Any exception from the lookup is printed and turned into null.
    return try {
        this.findViewById(viewId)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 设置防抖点击事件
 */
fun View.setDebouncedClick(
    intervalMillis: Long = 500L,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    action: (View) -> Unit
) {
    // Each call installs a new listener with its own timer, replacing any earlier click listener.
    this.setOnClickListener(
        DebouncedClickListener(
            intervalMillis = intervalMillis,
            unit = unit,
            action = action
        )
    )
}

fun isNetworkAvailable(context: Context?): Boolean {
    // A null context reports no network.
    if (context == null) return false

    val connectivityManager =
        context.getSystemService(app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder.decode(byteArrayOf(), 18)) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    // A null active network fails the == true test, so only an available active network gives
    // true.
    return activeNetwork?.isAvailable == true
}

fun View.setTextSafe(viewId: Int, text: String) {
    try {
        // A missing id does nothing; exceptions are printed, not thrown.
        this.findViewById<TextView?>(viewId)?.text = text
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
