/*
 * Converts density-independent pixels to whole pixels using the application's display density.
 */
package app.util.scope

import app.core.di.AppComponentHolder

internal fun dpToPx(dp: Float): Int {
    val displayMetrics = AppComponentHolder.baseAppComponent.application().resources.displayMetrics
    // Adding 0.5 before truncating rounds, so 10dp at density 2.75 gives 28.
    val px = dp * displayMetrics.density + 0.5f
    return px.toInt()
}
