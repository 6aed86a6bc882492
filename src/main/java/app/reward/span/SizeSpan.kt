/*
 * Callable that sets an absolute text size over a range of the builder's spannable; the true flag
 * means the size is in dip, not pixels.
 */
package app.reward.span

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

class SizeSpan(private val builder: SpanBuilder, private val size: Int) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        builder.spannable.setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
