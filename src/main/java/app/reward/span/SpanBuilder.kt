/*
 * Holds a SpannableString and runs a span callback over the first match of a given text; text that
 * is not found is skipped.
 */
package app.reward.span

import android.text.SpannableString

class SpanBuilder {

    var spannable: SpannableString = SpannableString("")

    fun applySpan(span: (Int, Int) -> Unit, text: String) {
        val start = spannable.indexOf(text)
        if (start < 0) return
        span(start, start + text.length)
    }
}
