/*
 * Checks that a keyword missing from the text does not stop later keywords from being highlighted.
 */
package app.lottie.transition

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanUtilsTest {

    @Test
    fun keywordsAfterAnAbsentOneAreStillHighlighted() {
        val text = SpanUtils.highlightAllStyled("red and blue", arrayOf("green", "blue"), Color.RED, true)

        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals(1, spans.size)
        // "blue" starts after the 8 characters of "red and " and is 4 long, so its span covers 8
        // up to the exclusive end 12.
        assertEquals(8, text.getSpanStart(spans[0]))
        assertEquals(12, text.getSpanEnd(spans[0]))
    }
}
