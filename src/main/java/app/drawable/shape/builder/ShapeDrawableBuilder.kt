/*
 * Collects a shape, a fill colour and a corner radius, then builds a GradientDrawable from them.
 * The setters return the builder so calls can be chained.
 */
package app.drawable.shape.builder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.github.forjrking.drawable.Shape

class ShapeDrawableBuilder {

    private var shape: Shape = Shape.RECTANGLE
    private var enabledColor: Int? = null

    var cornerRadius: Float = 0f

    fun setShape(shape: Shape): ShapeDrawableBuilder = apply { this.shape = shape }

    /**
     * Color.parseColor throws IllegalArgumentException for a string that is neither a known colour
     * name nor a # hex form.
     */
    fun setEnabledColor(color: String): ShapeDrawableBuilder = apply { enabledColor = Color.parseColor(color) }

    fun build(): Drawable = GradientDrawable().apply {
        shape = when (this@ShapeDrawableBuilder.shape) {
            Shape.RECTANGLE -> GradientDrawable.RECTANGLE
        }
        cornerRadius = this@ShapeDrawableBuilder.cornerRadius
        enabledColor?.let { setColor(it) }
    }
}
