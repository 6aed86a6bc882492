/*
 * A view whose height is the top system window inset. onApplyWindowInsets copies the insets into a
 * Rect and requests layout if needed. onMeasure then uses the stored top as the height and takes
 * the width from the parent's spec.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import lib.base.core.common.util.log.Logger
import app.logging.core.level.LogConfig
import app.security.strings.codec.impl.TextDecoder
import strings.codec.StringDecoder

class AutoInsetView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    /**
     * Captured inset values; top doubles as the measured height.
     */
    val insets = Rect()
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top has been stored, later dispatches return their insets without
        // updating the Rect.
        if (this.insets.top > 0) {
            return insets
        }
        this.insets.left = insets.systemWindowInsetLeft
        this.insets.top = insets.systemWindowInsetTop
        this.insets.right = insets.systemWindowInsetRight
        this.insets.bottom = insets.systemWindowInsetBottom
        if (LogConfig.isLoggable(1)) {
            Logger.i(TextDecoder.decode(byteArrayOf(), 81) + this.insets + TextDecoder.decode(byteArrayOf(), 160) + hashCode()
                    + StringDecoder.decode(byteArrayOf(), 127) + insets.isConsumed)
        }
        // Remeasures only when the height would change, e.g. top 63 against a measured height of
        // 0.
        if (this.insets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(
            widthSize,
            insets.top
        )
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 233)
        }
    }
}
