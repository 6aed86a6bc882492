/*
 * Shows short toasts centred on screen, using a custom text layout inflated with the application
 * context from the app component holder.
 */
package app.util.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.core.di.AppComponentHolder
import net.diandroidwgx.tdpctsbanana.R

internal fun getAppContext(): Context =
    AppComponentHolder.baseAppComponent.application().applicationContext

internal fun showToast(message: String?) {
    // A null message shows no toast.
    message?.let {
        val toast = Toast(getAppContext())
        toast.view = LayoutInflater.from(getAppContext()).inflate(R.layout.b7q, null).apply {
            // The layout's root must be a TextView, or this cast throws ClassCastException.
            this as TextView
            this.text = it
        }
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}

object ToastUtil {
    fun show(bytes: ByteArray, key: Int, value: String, message: String) {
        showToast(message)
    }
}
