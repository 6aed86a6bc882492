/*
 * Converts dp to pixels with the screen density, e.g. 10 dp at density 2.75 gives 27.5, rounded to
 * 28.
 */
package common.ext

import android.content.Context
import kotlin.math.roundToInt

fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()
