/*
 * View that fills itself from the bottom up in proportion to progress over max.
 */
package com.mc.cpyr.walk_run.module_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class VerticalProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds a color resource id, not a color value; it is resolved through ContextCompat on every
     * draw.
     */
    var color: Int = android.R.color.white

    var progress: Int = 0

    var max: Int = 100

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = ContextCompat.getColor(context, color)
        // Example: height 200, progress 30 and max 100 give 60 px filled, drawn from y 140 to y
        // 200. Progress is first clamped into 0..max.
        val filled = height * progress.coerceIn(0, max) / max.toFloat()
        canvas.drawRect(0f, height - filled, width.toFloat(), height.toFloat(), paint)
    }
}
