/*
 * Builds GradientDrawable backgrounds from a fluent description. builder and shape both start a
 * Builder for a shape. The Builder records a corner radius, a solid color or a three-color
 * gradient, and the drawable is only made when build runs or drawable is read. Colors given as
 * strings go through Color.parseColor.
 */
package com.mc.cpyr.lib_common.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder
import com.github.forjrking.drawable.Shape

object DrawableLoader {

    @JvmStatic
    fun builder(shape: Shape): Builder = Builder(shape)

    @JvmStatic
    fun shape(shape: Shape): Builder = Builder(shape)

    /**
     * Only a left-to-right direction is offered.
     */
    enum class GradientAngle(val orientation: GradientDrawable.Orientation) {
        LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT)
    }

    interface Loader {
        val drawable: Drawable
    }

    interface Background : Loader

    class Builder(private val shape: Shape) : Background {

        private var radius = 0f
        private var solid: Int? = null
        private var orientation: GradientDrawable.Orientation? = null
        private var colors: IntArray? = null

        /**
         * Calls build on every read, so each read returns a new GradientDrawable.
         */
        override val drawable: Drawable
            get() = build()

        fun cornerRadius(radius: Float): Builder = apply { this.radius = radius }

        fun setCornerRadius(radius: Float): Builder = cornerRadius(radius)

        fun setRadius(radius: Float): Builder = cornerRadius(radius)

        /**
         * Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
         * IllegalArgumentException for text it cannot parse.
         */
        fun solidColor(color: String): Builder = apply { solid = Color.parseColor(color) }

        fun setColor(color: String): Builder = solidColor(color)

        fun setSource(color: String): Builder = solidColor(color)

        fun gradient(angle: GradientAngle, startColor: String, centerColor: String, endColor: String): Builder =
            gradient(angle, Color.parseColor(startColor), Color.parseColor(centerColor), Color.parseColor(endColor))

        /**
         * A later gradient call replaces the earlier colors and orientation.
         */
        fun gradient(angle: GradientAngle, startColor: Int, centerColor: Int, endColor: Int): Builder = apply {
            orientation = angle.orientation
            colors = intArrayOf(startColor, centerColor, endColor)
        }

        fun gradientColors(angle: GradientAngle, startColor: String, centerColor: String, endColor: String): Builder =
            gradient(angle, startColor, centerColor, endColor)

        /**
         * startRes and centerRes are resolved as color resources through the application context;
         * endColor is passed on as a color value unchanged.
         */
        fun gradientColorRes(angle: GradientAngle, startRes: Int, centerRes: Int, endColor: Int): Builder {
            val context = AppComponentHolder.application
            return gradient(
                angle,
                ContextCompat.getColor(context, startRes),
                ContextCompat.getColor(context, centerRes),
                endColor
            )
        }

        fun build(): Drawable = GradientDrawable().apply {
            // A when used as a value must be exhaustive, so RECTANGLE covers every Shape value
            // here.
            shape = when (this@Builder.shape) {
                Shape.RECTANGLE -> GradientDrawable.RECTANGLE
            }
            cornerRadius = radius
            val gradientColors = this@Builder.colors
            // A gradient wins when both a gradient and a solid color were set; with neither, no
            // color is applied.
            if (gradientColors != null) {
                // Orientation is always set together with colors, so the LEFT_RIGHT fallback only
                // satisfies the nullable type.
                orientation = this@Builder.orientation ?: GradientDrawable.Orientation.LEFT_RIGHT
                setColors(gradientColors)
            } else {
                solid?.let { setColor(it) }
            }
        }
    }
}
