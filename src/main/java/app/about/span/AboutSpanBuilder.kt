/*
 * Turns a text into a SpannableStringBuilder in which two fixed link phrases become tappable,
 * underlined spans in the theme color. buildSpannable calls applySpan once per phrase. applySpan
 * finds the phrase's first occurrence and attaches a ClickableLinkSpan that carries a
 * SpanClickAction. That action's invoke sends an analytics event and then runs a report call. A
 * phrase that is absent from the text stays plain.
 */
package app.about.span

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.core.di.AppComponentHolder
import app.base.BaseViewModel
import app.base.framework.core.util.res.ResourceUtils
import app.analytics.throttle.EventDispatcher
import app.cleaner.reportCleanup
import app.cleaner.reportSummary
import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0
import oooOOooo.oo0OOO00.oOooo000

class AboutSpanBuilder : BaseViewModel() {
    val primaryText = MutableLiveData<CharSequence>()
    val secondaryText = MutableLiveData<CharSequence>()

    fun buildSpannable(text: CharSequence): SpannableStringBuilder {
        val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder(text)
        applySpan(spannableStringBuilder, o0O000O0.o0O000O0(byteArrayOf(), 78), SpanClickAction.ACTION_TERMS)
        applySpan(spannableStringBuilder, o0O000O0.o0O000O0(byteArrayOf(), 24), SpanClickAction.ACTION_PRIVACY)
        return spannableStringBuilder
    }

    fun applySpan(
        spannableStringBuilder: SpannableStringBuilder,
        linkText: String,
        linkClick: () -> Unit
    ) {
        // Only the first match gets a span; later repeats of the phrase stay plain.
        val indexOf: Int = spannableStringBuilder.indexOf(linkText)
        if (indexOf != -1) {
            // The end index is exclusive, so text "Read Terms" with link "Terms" found at 5 spans
            // 5 until 10.
            spannableStringBuilder.setSpan(
                ClickableLinkSpan(linkClick),
                indexOf,
                linkText.length + indexOf,
                33
            )
        }
    }

    private class ClickableLinkSpan internal constructor(val callback: () -> Unit) : ClickableSpan() {
        override fun onClick(view: View) {
            if (view is TextView) {
                // A highlight color of 0 is fully transparent, which hides the tap highlight
                // behind the clicked text.
                view.highlightColor = 0
            }
            callback()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            // The super call applies the default link styling, and the color is then replaced with
            // the theme color.
            super.updateDrawState(textPaint)
            textPaint.color = ResourceUtils.getColor(AppComponentHolder.baseAppComponent.getThemeColorRes())
            textPaint.isUnderlineText = true
        }
    }

    /**
     * The enum implements the function type, so each constant can be passed directly as
     * applySpan's linkClick.
     */
    private enum class SpanClickAction : () -> Unit {
        ACTION_TERMS {
            override fun invoke() {
                EventDispatcher.onEvent(oOooo000.oOOOOoo0(byteArrayOf(), 213))
                reportCleanup()
            }
        },
        ACTION_PRIVACY {
            override fun invoke() {
                EventDispatcher.onEvent(o0O000O0.o0O000O0(byteArrayOf(), 148))
                reportSummary()
            }
        };
    }
}
