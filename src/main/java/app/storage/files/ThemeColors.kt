/*
 * Resolves the theme's colorPrimary to a color resource id, not a color value, using a fixed color
 * resource when no resource id results.
 */
package app.storage.files

import android.content.Context
import android.util.TypedValue
import com.qq.e.R

object ThemeColors {
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        var color = typedValue.resourceId
        // 主题未定义 colorPrimary 时使用默认颜色
        if (color == 0) {
            color = net.diandroidwgx.tdpctsbanana.R.color.my0
        }
        return color
    }
}
