/*
 * Builds a popup tab that shows an estimated remaining time derived from the current battery
 * level, with that time highlighted inside the tab's content text. The init block computes
 * remainingText once, at construction, so later level changes do not alter an existing instance.
 * createTab embeds that text in a coloured span and wraps everything in a MediaItem2. createState
 * supplies two named actions that each pause 700 ms and report true, and getIconRes returns the
 * drawable.
 */
package app.battery.popup.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.cache.key.Descriptor
import app.cache.key.MediaItem2
import app.cache.key.NamedAction
import app.cache.module.BaseTab
import app.common.text.crypto.strings.StringDecryptor
import app.battery.Battery
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import net.diandroidwgx.tdpctsbanana.R
import shared.strings.StringDecoder

class CountdownBanner : BaseTab() {

    @JvmField
    val remainingText: String

    init {
        // 27h13m base duration, scaled by the configured percentage, in whole minutes
        val hoursMillis = TimeUnit.HOURS.toMillis(27L)
        // The base is 97,980,000 ms; at level 50 that gives 48,990,000 ms, then 816 whole minutes,
        // because integer division truncates any leftover seconds.
        val totalMinutes = Math.round(
            (TimeUnit.MINUTES.toMillis(13L) + hoursMillis).toDouble() * Battery.currentState.level / 100.0
        ) / 1000L / 60L
        val hours = totalMinutes / 60L
        // At 816 minutes this yields 13 hours and 36 minutes; with zero hours only the minute
        // count is shown.
        val minutes = totalMinutes - 60L * hours
        remainingText = if (hours > 0L)
            hours.toString() + StringDecryptor.decrypt(byteArrayOf(), 29) + minutes
        else
            minutes.toString()
    }

    override fun createTab(): MediaItem2 {
        val primaryText = StringDecryptor.decrypt(byteArrayOf(), 159)
        val secondaryText = StringDecryptor.decrypt(byteArrayOf(), 91)
        val actionText = StringDecoder.decode(byteArrayOf(), 119)
        val extraText = StringDecryptor.decrypt(byteArrayOf(), 94)
        val content = StringDecryptor.decrypt(byteArrayOf(), 185) + remainingText + '\u949f'
        // The key must match a substring of content exactly, or no span is applied.
        val keys = arrayOf<String?>(remainingText + '\u949f')
        val highlightColor = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 146))
        val highlighted = SpannableString(content)
        // A parsed colour of zero skips highlighting entirely.
        if (highlightColor != 0) {
            // colour the first occurrence of each key inside the content
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        // A missing key stops the loop rather than skipping to the next key.
                        break
                    }
                    val end = key.length + start
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                    // coloured.
                    highlighted.setSpan(ForegroundColorSpan(highlightColor), start, end, 33)
                }
            }
        }
        val footerText = StringDecoder.decode(byteArrayOf(), 185)
        val item = MediaItem2(4, primaryText, secondaryText, "", actionText, extraText, highlighted, footerText, "")
        item.state = 14
        return item
    }

    override fun createState(): Descriptor {
        val actions = ArrayList<NamedAction>()
        // This action shows a host message before its pause; the second action only pauses.
        actions.add(NamedAction(StringDecryptor.decrypt(byteArrayOf(), 43)) {
            host().showMessage(StringDecoder.decode(byteArrayOf(), 25))
            delay(700L)
            true
        })
        actions.add(NamedAction(StringDecoder.decode(byteArrayOf(), 204)) {
            delay(700L)
            true
        })
        return Descriptor(StringDecryptor.decrypt(byteArrayOf(), 99), "", actions)
    }

    override fun getIconRes(): Int {
        return R.drawable.vg3
    }
}
