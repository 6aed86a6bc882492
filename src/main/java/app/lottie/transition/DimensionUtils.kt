/*
 * Converts dp to pixels using the display density of the app-wide context; at density 2, 60 dp
 * gives 120 px.
 */
package app.lottie.transition

import android.util.TypedValue
import app.core.di.AppComponentHolder

internal class DimensionUtils {
    companion object {
        @JvmStatic
        fun dpToPx(dp: Float): Float {
            val resources = AppComponentHolder.baseAppComponent.context().resources
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics
            )
        }


    }
}
