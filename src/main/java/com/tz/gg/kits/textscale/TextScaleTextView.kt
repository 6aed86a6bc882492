/*
 * A text view with the same scaling as TextScaleButton that also logs an EventLog event on every
 * attach and detach. The attach event is logged before the scaler is attached. The detach event is
 * logged before the observer is removed.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.scale.viewmodel.ScaleViewModel
import app.log.EventLog
import app.autosize.AutoSizeText
import app.security.strings.codec.impl.TextDecoder
import strings.codec.StringDecoder

/**
 * 支持缩放的文本框
 */
class TextScaleTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    @Suppress("MemberVisibilityCanBePrivate")
    val textScaler = AutoSizeText(this, context, attrs, defStyle)

    /**
     * Each attach here is paired with removing textScaler's sizeObserver in onDetachedFromWindow,
     * so a detached view leaves no observer registered on the scale.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventLog.logEvent(StringDecoder.decode(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 173))
        if (!isInEditMode) {
            textScaler.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventLog.logEvent(TextDecoder.decode(byteArrayOf(), 92), StringDecoder.decode(byteArrayOf(), 178))
        if (!isInEditMode) {
            ScaleViewModel.getInstance().getScale().removeObserver(textScaler.sizeObserver)
        }
    }

    /**
     * Unit and floor are kept on the scaler as well as applied now, e.g. base 12 at factor 1.5 is
     * set as 18sp.
     */
    fun setBaseTextSize(baseTextSize: Float) {
        val scaler = textScaler
        scaler.minTextSize = baseTextSize
        scaler.unit = TypedValue.COMPLEX_UNIT_SP
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaler.scaleFactor)
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 67)
        }
    }
}
