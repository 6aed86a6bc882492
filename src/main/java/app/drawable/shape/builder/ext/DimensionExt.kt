/*
 * Converts dp to pixels with the system density and does not round: at density 2.5, 4f.dp is 10f.
 */
package app.drawable.shape.builder.ext

import android.content.res.Resources

val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
