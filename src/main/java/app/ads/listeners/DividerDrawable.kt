/*
 * A color drawable whose intrinsic height is fixed at 2 pixels.
 */
package app.ads.listeners

import android.graphics.drawable.ColorDrawable

class DividerDrawable(divColor: Int) : ColorDrawable(divColor) {
    override fun getIntrinsicHeight(): Int = 2
}
