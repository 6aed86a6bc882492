/*
 * LiveData observer that shows the red-packet amount on the owner's dialog as styled text: the
 * amount followed by 元, with the amount highlighted.
 */
package dialog.vest.ui.actions

import android.graphics.Color
import androidx.lifecycle.Observer
import app.shared.strings.StringDecoder
import app.support.helper.format.TextHelper
import app.lottie.transition.SpanUtils
import animation.objectanimator.AnimationEvent

/**
 * 红包金额观察者 — 以富文本显示"金额+元"
 */
class RedPacketAmountObserver<T>(val owner: RedPacketObserverLambda) : Observer<T> {
    override fun onChanged(t: T) {
        // Unchecked cast: any value that is not an AnimationEvent throws ClassCastException, and
        // non-update events leave the text as it was.
        val event = t as AnimationEvent
        if (event.isUpdate()) {
            val dlg = owner.dialog
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // valid colour.
            dlg.binding.amountText.text = SpanUtils.highlight(
                TextHelper.concat(StringBuilder(), event.amount, '\u5143'),
                event.amount,
                53,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 187)),
                false
            )
        }
    }
}
