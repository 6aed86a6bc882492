/*
 * Supplies a tab page: an icon, a fragment, and a MediaItem2 describing the tab. findFragment
 * wraps the caller's callback so that the fragment built by FingerprintFragment.newInstance
 * reports back through it. createTab joins two decoded strings and colors the second part, then
 * places that span in the item's subtitle. canHandle accepts every media type.
 */
package app.battery.popup.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.fingerprint.FingerprintFragment
import app.cache.key.MediaItem2
import app.cache.module.BaseTab
import app.ui.model.AdCallback
import app.support.lang.concat.TextConcat
import app.support.text.codec.bytes.StringDecoder
import codec.strings.StringCipher
import net.diandroidwgx.tdpctsbanana.R

class ColoredTabPage : BaseTab() {

    // Forwards the fragment to the wrapped callback, always reporting false.
    class SelectionCallback<T, O>(private val callback: AdCallback<Fragment, Boolean>) :
        AdCallback<T, O> {
        /**
         * The casts throw ClassCastException if the arguments are not a Fragment and a Boolean,
         * and the cast Boolean is never forwarded.
         */
        override fun invoke(value: T, index: O) {
            val fragment = value as Fragment
            val success = index as Boolean
            callback(fragment, false)
        }
    }

    override fun findFragment(who: AdCallback<Fragment, Boolean>): Fragment {
        // Because who is wrapped rather than passed directly, every result that reaches it carries
        // false.
        return FingerprintFragment.newInstance(SelectionCallback<Fragment, Boolean>(who))
    }

    override fun getIconRes(): Int = R.drawable.tc2

    override fun createTab(): MediaItem2 {
        val title = StringCipher.decodeString(byteArrayOf(), 54)
        val desc = StringDecoder.decode(byteArrayOf(), 64)
        val prefix = StringDecoder.decode(byteArrayOf(), 197)
        val highlight = StringDecoder.decode(byteArrayOf(), 44)
        val content = TextConcat.concatTwo(prefix, highlight)
        // The span bounds come from the prefix and highlight lengths, so they only match if
        // content begins with prefix followed directly by highlight. For example, a 5-character
        // prefix and a 3-character highlight color indices 5 to 7. Color.parseColor throws
        // IllegalArgumentException if the decoded color string does not parse.
        val spn = SpannableString(content)
        // Colors the part of the text that follows the prefix.
        spn.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    StringCipher.decodeString(
                        byteArrayOf(), 135)
                )
            ),
            prefix.length,
            prefix.length + highlight.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return MediaItem2(
            type = 2,
            titleText = title,
            subtitleText = desc,
            description = "",
            buttonText = StringCipher.decodeString(byteArrayOf(), 199),
            title = StringCipher.decodeString(byteArrayOf(), 36),
            subtitle = spn,
            author = "",
            note = "",
        ).apply {
            state = 0x1A
        }
    }

    /**
     * Returns true for any argument, including null.
     */
    override fun canHandle(mediaType: Any?): Boolean = true
}
