package app.autosize

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.R
import app.scale.viewmodel.ScaleViewModel
import support.text.TextDecoder

/**
 * Scales the text size of a [TextView] by the shared scale factor. The base
 * text size is read from the xml attributes and falls back to the current
 * text size of the view.
 * Call [attach] to start observing the scale factor.
 */
class AutoSizeText(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) {

    companion object {
        init {
            // Decoded once at class initialization; the result is not used.
            TextDecoder.decode(byteArrayOf(), 6)
        }
    }

    var unit: Int
    var minTextSize = 1f
    var scaleFactor = 1f

    init {
        val arr = context.obtainStyledAttributes(
            attrs,
            R.styleable.AutoSizeText,
            defStyleAttr,
            0
        )
        minTextSize = arr.getDimension(0, 0f)
        unit = TypedValue.COMPLEX_UNIT_PX
        arr.recycle()

        if (minTextSize < 1f)
            minTextSize = textView.textSize
    }

    val sizeObserver = Observer<Float> {
        scaleFactor = it
        textView.setTextSize(unit, minTextSize * scaleFactor)
    }

    fun attach() {
        val context = textView.context
        val owner: LifecycleOwner? = when (context) {
            is FragmentActivity -> context
            is ContextWrapper -> context.baseContext as? FragmentActivity
            else -> null
        }

        owner?.let {
            ScaleViewModel.getInstance().getScale().observe(it, sizeObserver)
        } ?: ScaleViewModel.getInstance().getScale().observeForever(sizeObserver)
    }

    fun detach() {
        ScaleViewModel.getInstance().getScale().removeObserver(sizeObserver)
    }

    fun setBaseTextSize(baseTextSize: Float) {
        minTextSize = baseTextSize
        unit = TypedValue.COMPLEX_UNIT_SP
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaleFactor)
    }
}
