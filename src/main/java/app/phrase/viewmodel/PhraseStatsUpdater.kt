package app.phrase.viewmodel

import android.graphics.Color
import app.lottie.transition.SpanUtils
import app.module.core.phrase.databinding.FragmentPhraseBinding
import app.module.core.phrase.model.PhraseItem
import app.util.builder.string.decode.StringBuilderDecoder
import app.util.crypto.string.decode.StringDecryptor
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import support.observe.Observer
import support.text.StringDecoder

class PhraseStatsUpdater<T>(private val fragment: PhraseFragment) : Observer {
    override fun render(value: Any?) {
        val value = value as PhraseItem
        // 答对数
        val minor = value.stamp.minor
        val stage = minor.toString()
        val instance = fragment
        val adInfo = instance.bindingDelegate as FragmentPhraseBinding
        adInfo.stampView.text = SpanUtils.highlightAll(
            StringDecryptor.decode(byteArrayOf(), 19) + stage + "",
            arrayOf(stage),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 85)),
            true
        )
        val score = value.score
        var diff = score.total - score.current
        if (diff <= 0) {
            diff = 0
        }
        val step = diff.toString()
        val instance2 = fragment
        val adInfo2 = instance2.bindingDelegate as FragmentPhraseBinding
        adInfo2.remainingView.text = SpanUtils.highlightAll(
            StringDecoder.decode(byteArrayOf(), 47) + step + "",
            arrayOf(step),
            Color.parseColor(StringDecryptor.decode(byteArrayOf(), 227)),
            true
        )
        val max = 5 - score.level
        fragment.pendingCount = max
        if (max <= 0) {
            val instance3 = fragment
            val adInfo3 = instance3.bindingDelegate as FragmentPhraseBinding
            adInfo3.livesView.text =
                StringDecoder.decode(byteArrayOf(), 180)
            return
        }
        val level = max.toString()
        val instance4 = fragment
        val adInfo4 = instance4.bindingDelegate as FragmentPhraseBinding
        val sb = StringBuilder()
        StringBuilderDecoder.appendDecodedAndString(byteArrayOf(), 237, sb, level)
        adInfo4.livesView.text = SpanUtils.highlightAll(
            StringBuilderDecoder.appendDecodedOnly(byteArrayOf(), 183, sb),
            arrayOf(level),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 27)),
            true
        )
    }
}
