/*
 * A button whose text size follows a shared scale: its AutoSizeText is attached when the view
 * enters a window, its sizeObserver is removed from ScaleViewModel's scale on leaving, and
 * setBaseTextSize resets the baseline.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.scale.viewmodel.ScaleViewModel
import app.autosize.AutoSizeText

/**
 * 支持字体缩放的按钮
 */
class TextScaleButton(
        context: Context,
        attrs: AttributeSet?)
    : AppCompatButton(context, attrs, 0) {
    @Suppress("MemberVisibilityCanBePrivate")
    val textScaler = AutoSizeText(this, context, attrs, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isInEditMode is true in layout-editor previews, where the shared view model is left
        // alone.
        if (!isInEditMode) {
            textScaler.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            ScaleViewModel.getInstance().getScale().removeObserver(textScaler.sizeObserver)
        }
    }

    /**
     * Stores baseTextSize as the scaler's floor in sp and applies it at once times the current
     * factor, e.g. 14 at factor 1.2 gives 16.8sp.
     */
    fun setBaseTextSize(baseTextSize: Float) {
        val scaler = textScaler
        scaler.minTextSize = baseTextSize
        scaler.unit = TypedValue.COMPLEX_UNIT_SP
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaler.scaleFactor)
    }
}
