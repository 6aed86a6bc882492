/*
 * Builds a label that shows a random number from 1 to 10 inside text built from decoded pieces,
 * and applies it to the tab it gets from the holder. Where the number appears, it is shown in a
 * color parsed from a decoded string.
 */
package app.battery.popup.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.util.strings.codec.core.StringDecoder
import app.util.text.builder.DecodedAppends
import kotlin.random.Random

class ApplyColorSpanAction(val holder: AwardHolder) {

    suspend operator fun invoke(): Boolean {
        // The range is inclusive, so the key is one or two characters, from "1" to "10".
        val number = (1..10).random(Random.Default).toString()
        val sb = StringBuilder()
        DecodedAppends.appendDecoded(byteArrayOf(), 0, sb, number)
        val content = DecodedAppends.appendDecodedAndBuild(byteArrayOf(), 153, sb)
        val tab = holder.getTab()
        val keys = arrayOf<String?>(number)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 78))
        // Colors the first occurrence of each key inside the content
        val spannable = SpannableString(content)
        // A parsed value of 0 means fully transparent, so in that case no span is added and the
        // label keeps its plain text.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        // With a single key, stopping here just leaves the text without a colored
                        // span.
                        break
                    }
                    // For key "10" found at index 4, the span covers [4, 6). Flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not colored.
                    spannable.setSpan(ForegroundColorSpan(color), start, start + key.length, 33)
                }
            }
        }
        tab.setLabel(spannable)
        return true
    }
}
