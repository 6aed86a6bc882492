/*
 * Shape and fill color are set once in init. set can be called again at any time to change the
 * radius, and until it is first called the corners stay square.
 */
package app.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * A rounded rectangle of one color; set gives the corner radius in pixels.
 */
class RoundedColorDrawable(context: Context?, color: Int) : GradientDrawable() {

    init {
        shape = RECTANGLE
        setColor(color)
    }

    fun set(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
