/*
 * Picks a random number from 1 to 10 and builds a short piece of text from it. That text is placed
 * inside a longer message. It sets the tab's author, colours the first occurrence of the number
 * text in the message and stores the result as the tab's note. The highlighting steps match the
 * ones in KeywordHighlighter.
 */
package app.battery.popup.scenes

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.log.codec.ByteStringDecoder
import app.log.text.LogMessages
import codec.text.StringDecoder

class RandomKeywordHighlighter(
    private val owner: TimedPromptAction,
) {

    fun highlight() {
        // The range is inclusive, so each of 1 through 10 can be chosen.
        val sum = (1..10).random()
        val builder = StringBuilder().append(sum)
        // freedRand begins with the number already appended, for example 7, and serves both as
        // part of the message and as the keyword to colour.
        val freedRand = LogMessages.appendDecodedOnlyReturn(byteArrayOf(-107, -41), 0xD8, builder)
        val builder1 = StringBuilder()
        LogMessages.appendDecodedWithString(byteArrayOf(), 0xAC, builder1, freedRand)
        // builder1 already holds freedRand, so the returned message contains the keyword unless
        // the decoding changes it.
        val resultDecl = LogMessages.appendDecodedOnly(byteArrayOf(), 0x2E, builder1)
        owner.tab.setAuthor(ByteStringDecoder.decode(byteArrayOf(), 184))
        // 在结果文本中高亮随机数文本
        val rawText = owner.tab
        val keywords = arrayOf(freedRand)
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string. A
        // result of 0 skips all styling.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 108))
        val words = keywords

        val fullText = resultDecl
        val spannable = SpannableString(fullText)

        // 关键词高亮
        if (color != 0) {
            for (keyword in words) {
                if (keyword == null) continue
                val index = fullText.indexOf(keyword)
                if (index >= 0) {
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    break
                }
            }
        }
        // The styled text replaces the tab's note even when no span was applied.
        rawText.setNote(spannable)
    }

}
