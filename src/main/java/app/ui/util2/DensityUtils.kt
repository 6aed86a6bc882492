/*
 * Converts dp to pixels by multiplying by the display density and adding 0.5 before truncating.
 * For example, 10dp at density 2.625 gives 26.75, which becomes 27.
 */
package app.ui.util2

import android.content.Context

object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.applicationContext.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
