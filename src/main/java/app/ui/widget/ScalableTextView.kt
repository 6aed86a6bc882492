/*
 * A text view that passes window attach and detach events to an auto-size helper, forwards base
 * text size to it, and shows bold text while selected.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.autosize.AutoSizeText as TextDelegate

class ScalableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    @JvmField
    val delegate: TextDelegate = TextDelegate(this, context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview, so the helper only runs in a real window.
        if (!isInEditMode) {
            delegate.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            delegate.detach()
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Keeps the current typeface and changes only its style, so deselecting returns it to
        // normal.
        if (selected) {
            setTypeface(this.typeface, Typeface.BOLD)
        } else {
            setTypeface(this.typeface, Typeface.NORMAL)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        delegate.setBaseTextSize(baseTextSize)
    }
}
