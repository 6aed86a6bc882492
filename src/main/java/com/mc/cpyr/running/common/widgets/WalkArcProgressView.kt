/*
 * Draws a circular arc gauge: a full track along the configured sweep, then a second arc covering
 * a 0..100 percentage of that sweep. Angles, colors, stroke thickness and an optional gradient
 * come from XML attributes in the constructor. onMeasure makes the view square, onSizeChanged
 * builds the gradient for the current size, and setPercentage stores the value and triggers a
 * redraw.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import net.diandroidwgx.tdpctsbanana.R.styleable as Styleable
import net.diandroidwgx.tdpctsbanana.R

class WalkArcProgressView : View {

    /**
     * Angles are degrees clockwise from three o'clock. The defaults 150 and 240 run from lower
     * left over the top to lower right, leaving a 120-degree gap centred on the bottom.
     */
    private var startAngle = 150f
    private var sweepAngle = 240f
    private var progressColor: Int
    private var secondaryColor: Int
    /**
     * The stroke width is the radius divided by this value, so zero would divide by zero in draw.
     */
    private var strokeWidthDivisor: Int
    private var gradientEnabled: Boolean
    private var gradientStartColor: Int
    private var gradientEndColor: Int

    private val paint = Paint()
    private val arcSegments = 8
    /**
     * Percentage in 0..100 and not clamped, so values above 100 draw past the track's end.
     */
    private var progress = 0f
    /**
     * Built on the first draw and reused on every later draw.
     */
    private var arcBounds: RectF? = null
    private var gradient: LinearGradient? = null

    constructor(context: Context, attr: AttributeSet?) : super(context, attr, 0) {
        val ta = context.obtainStyledAttributes(attr, Styleable.walkArc)
        startAngle = ta.getFloat(6, 150f)
        sweepAngle = ta.getFloat(1, 240f)
        progressColor = ta.getColor(0, ContextCompat.getColor(context, R.color.mp2))
        secondaryColor = ta.getColor(4, ContextCompat.getColor(context, com.qq.e.R.color.white))
        strokeWidthDivisor = ta.getInt(5, 8)
        gradientEnabled = ta.getBoolean(3, false)
        gradientStartColor = ta.getColor(7, ContextCompat.getColor(context, com.qq.e.R.color.white))
        gradientEndColor = ta.getColor(2, ContextCompat.getColor(context, com.qq.e.R.color.white))
        ta.recycle()
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val arcRadius = width / 2
        // Uses integer math. A width of 400 gives radius 200 and, with divisor 8, stroke 25. The
        // half-stroke inset of 12 then gives bounds 12..388, keeping the stroke inside the view.
        val strokeWidth = arcRadius / strokeWidthDivisor
        // Clears the gradient left from the previous frame so the track is painted in plain
        // progressColor.
        paint.shader = null
        paint.strokeWidth = strokeWidth.toFloat()
        paint.color = progressColor
        val centerX = width / 2
        val centerY = height / 2
        if (arcBounds == null) {
            arcBounds = RectF((strokeWidth / 2).toFloat(), (strokeWidth / 2).toFloat(), (arcRadius * 2 - strokeWidth / 2).toFloat(), (arcRadius * 2 - strokeWidth / 2).toFloat())
        }
        // Background track
        canvas.drawArc(
            arcBounds!!, startAngle, sweepAngle, false, paint
        )
        // The track above always uses progressColor, while the progress arc uses the gradient when
        // enabled and secondaryColor otherwise. Its sweep is, for example, 240 / 100 * 50 = 120
        // degrees at 50 percent.
        if (gradientEnabled) {
            paint.shader = gradient
        } else {
            paint.color = secondaryColor
        }
        // Progress arc, scaled from a 0..100 percentage
        canvas.drawArc(arcBounds!!, startAngle, sweepAngle / 100f * progress, false, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sets height equal to the measured width, so the circle sized from the width fits
        // vertically.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Builds a vertical gradient along the right edge from top to bottom, rebuilt on each size
        // change. MIRROR tiling only affects points beyond that span.
        gradient = LinearGradient(width.toFloat(), 0f, width.toFloat(), height.toFloat(), gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR)
    }

    @Keep
    fun setPercentage(value: Float) {
        progress = value
        invalidate()
    }
}
