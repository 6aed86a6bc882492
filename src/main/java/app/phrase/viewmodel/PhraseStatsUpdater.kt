/*
 * Renders a phrase item's counters into the fragment's binding each time the observed value
 * changes. onChanged casts the value to the item type and then fills three views in order. The
 * first shows the count in value.minor. The second shows the remaining count from the key. The
 * third shows how many steps are left before level reaches 5. Each is built from decoded text with
 * the number highlighted in a parsed colour, and the last count is also written to
 * fragment.pendingCount.
 */
package app.phrase.viewmodel

import android.graphics.Color
import app.lottie.transition.SpanUtils
import app.game.core.phrase.databinding.OaBinding as FragmentPhraseBinding
import app.data.model2.ChunkRef as PhraseItem
import app.util.builder.string.decode.StringBuilderDecoder
import app.util.crypto.string.decode.StringDecryptor
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer
import support.text.StringDecoder

class PhraseStatsUpdater<T>(private val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The generic T is not checked, so any other value type fails here with a
        // ClassCastException.
        val value = value as PhraseItem
        // 答对数
        val minor = value.value.minor
        val stage = minor.toString()
        val instance = fragment
        val adInfo = instance.binding as FragmentPhraseBinding
        adInfo.stampView.text = SpanUtils.highlightAllStyled(
            StringDecryptor.decode(byteArrayOf(), 19) + stage + "",
            arrayOf(stage),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 85)),
            true
        )
        val score = value.key
        var diff = score.total - score.current
        // Clamped so an overshoot shows 0: total 10 and current 12 give -2, which is displayed as
        // 0.
        if (diff <= 0) {
            diff = 0
        }
        val step = diff.toString()
        val instance2 = fragment
        val adInfo2 = instance2.binding as FragmentPhraseBinding
        adInfo2.remainingView.text = SpanUtils.highlightAllStyled(
            StringDecoder.decode(byteArrayOf(), 47) + step + "",
            arrayOf(step),
            Color.parseColor(StringDecryptor.decode(byteArrayOf(), 227)),
            true
        )
        // Level 3 gives 2. Level 5 or more gives 0 or below, which takes the fixed-text branch and
        // skips highlighting.
        val max = 5 - score.level
        // This is set before the check, so it can hold a negative value, such as -1 for level 6.
        fragment.pendingCount = max
        if (max <= 0) {
            val instance3 = fragment
            val adInfo3 = instance3.binding as FragmentPhraseBinding
            adInfo3.livesView.text =
                StringDecoder.decode(byteArrayOf(), 180)
            return
        }
        val level = max.toString()
        val instance4 = fragment
        val adInfo4 = instance4.binding as FragmentPhraseBinding
        val sb = StringBuilder()
        // The builder collects decoded text and the level, and appendDecodedOnly adds more decoded
        // text to produce the string that is highlighted.
        StringBuilderDecoder.appendDecodedAndString(byteArrayOf(), 237, sb, level)
        adInfo4.livesView.text = SpanUtils.highlightAllStyled(
            StringBuilderDecoder.appendDecodedOnly(byteArrayOf(), 183, sb),
            arrayOf(level),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 27)),
            true
        )
    }
}
