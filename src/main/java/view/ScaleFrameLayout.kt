/*
 * Shows its first child at a fixed content size and scales it to fill the available width.
 * onMeasure derives scale from that width and sets a height that keeps the content's aspect ratio.
 * onLayout then places the child at its unscaled size, centred, and applies scale. Measuring must
 * therefore run before layout so that scale is current.
 */
package view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import runtime.strings.StringDecoder

class ScaleFrameLayout(context: Context) : FrameLayout(context, null, 0) {
    @JvmField
    var state = 0
    @JvmField
    var contentWidth = 0
    @JvmField
    var contentHeight = 0
    @JvmField
    var scale = 1f
    /**
     * Scaling applies only when state is 4 and both content dimensions are positive. Otherwise
     * plain FrameLayout measuring and layout are used.
     */
    fun hasContent() = state == 4 && contentWidth > 0 && contentHeight > 0

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (hasContent()) {
            val child = getChildAt(0)
            if (child != null) {
                val width = right - left
                val height = bottom - top
                val contentWidthWithoutPadding = width - paddingStart - paddingEnd
                val contentHeightWithoutPadding = height - paddingTop - paddingBottom
                // This centres the unscaled child. For example, content 720 wide in 1080 of space
                // gives h = -180, so the child spans 180 to 900. Scaling around the default centre
                // pivot then makes it fill the width.
                val h = (contentWidth - contentWidthWithoutPadding) / 2
                val v = (contentHeight - contentHeightWithoutPadding) / 2
                val l = paddingStart - h
                val r = width + h - paddingEnd
                val t = paddingTop - v
                val b = height + v - paddingBottom
                child.scaleX = scale
                child.scaleY = scale
                child.layout(l, t, r, b)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (hasContent()) {
            val child = getChildAt(0)
            if (child != null) {
                val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                val widthWithoutPadding = width - paddingStart - paddingEnd
                // For example, with no padding, a width of 1080 and content of 720x1280 give scale
                // 1.5 and a measured height of 1920.
                scale = widthWithoutPadding.toFloat() / contentWidth.toFloat()
                val height = (contentHeight * scale).toInt() + paddingTop + paddingBottom
                setMeasuredDimension(width, height)
                val childWidthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY)
                val childHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
                child.measure(childWidthSpec, childHeightSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 123)
        }
    }
}
