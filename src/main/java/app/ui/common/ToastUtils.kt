/*
 * Shows styled short toasts through Toasty.custom, passing an icon, a tint colour and a text
 * colour from app resources. Each method picks an icon and tint pair. The plain and info variants
 * share upr with g8l. Errors use z99 with axg, and warnings use iak with c41. All of them use c92
 * for the text. Four methods take the application context from AppComponentHolder. One overload
 * uses a context passed in by the caller.
 */
package app.ui.common

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder
import es.dmoral.toasty.Toasty
import net.diandroidwgx.tdpctsbanana.R
import oooOOooo.oo0OOO00.oOooo000

object ToastUtils {
    /**
     * 显示普通Toast提示
     *
     * @param resId 字符串资源ID
     */
    fun showToast(@StringRes resId: Int) {
        // The application context lets this run from code that holds no Activity. The string
        // resource is resolved against it too.
        val context = AppComponentHolder.baseAppComponent.appContext()
        // The trailing true, true are Toasty's withIcon and shouldTint flags. The icon is shown
        // and the toast is drawn in the g8l tint.
        Toasty.custom(context, context.getString(resId),
            AppCompatResources.getDrawable(
                context,
                R.drawable.upr
            ),
            ContextCompat.getColor(
                context,
                R.color.g8l
            ),
            ContextCompat.getColor(
                context,
                R.color.c92
            ), Toast.LENGTH_SHORT, true, true).show()
    }

    /**
     * Same look as the resource-id overload. The message is shown as given, and drawables and
     * colours are resolved against the caller's context rather than the application one.
     */
    fun showToast(context: Context, message: String) {
        Toasty.custom(context, message,
            AppCompatResources.getDrawable(
                context,
                R.drawable.upr
            ),
            ContextCompat.getColor(
                context,
                R.color.g8l
            ),
            ContextCompat.getColor(
                context,
                R.color.c92
            ), Toast.LENGTH_SHORT, true, true).show()
    }

    /**
     * 显示错误Toast提示
     *
     * @param message 错误信息
     */
    fun showErrorToast(message: String) {
        val context = AppComponentHolder.baseAppComponent.appContext()
        // Only the icon and tint differ from the plain toast: z99 with axg. Text colour and
        // duration stay the same.
        Toasty.custom(context, message,
            AppCompatResources.getDrawable(
                context,
                R.drawable.z99
            ),
            ContextCompat.getColor(
                context,
                R.color.axg
            ), ContextCompat.getColor(
                context,
                R.color.c92
            ), Toast.LENGTH_SHORT, true, true).show()
    }

    /**
     * 显示普通信息Toast提示
     *
     * @param message 提示信息
     */
    fun showInfoToast(message: String?) {
        val context = AppComponentHolder.baseAppComponent.appContext()
        Toasty.custom(
            context,
            message ?: oOooo000.oOOOOoo0(byteArrayOf(), 41),
            AppCompatResources.getDrawable(
                context,
                R.drawable.upr
            ),
            ContextCompat.getColor(
                context,
                R.color.g8l
            ),
            ContextCompat.getColor(
                context,
                R.color.c92
            ), Toast.LENGTH_SHORT, true, true
        )
            .show()
    }

    /**
     * 显示警告Toast提示
     *
     * @param message 警告信息
     */
    @JvmStatic
    fun showWarningToast(message: String) {
        // This is the only method here besides FormatUtils' with @JvmStatic. Java can call it on
        // the class without INSTANCE.
        val context = AppComponentHolder.baseAppComponent.appContext()
        // Warning style uses iak with the c41 tint. Text colour, duration and flags match the
        // other variants.
        Toasty.custom(
            context,
            message,
            AppCompatResources.getDrawable(
                context,
                R.drawable.iak
            ),
            ContextCompat.getColor(
                context,
                R.color.c41
            ),
            ContextCompat.getColor(
                context,
                R.color.c92
            ), Toast.LENGTH_SHORT, true, true
        )
            .show()
    }
}
