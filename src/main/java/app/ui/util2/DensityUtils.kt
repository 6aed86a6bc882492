package app.ui.util2

import android.content.Context

object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.applicationContext.resources.displayMetrics.scaledDensity
        return (dp * scale + 0.5f).toInt()
    }
}
