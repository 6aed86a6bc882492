/*
 * Rebuilds the label overlay on the wallet screen. After a short delay it clears the overlay
 * layout. It then pairs each child of the container with the adapter item at the same index, and
 * for items with an amount under 5 it places a day-count label over that child.
 */
package wallet.ui

import android.widget.FrameLayout
import android.widget.TextView
import app.strings.codec.text.decode.TextDecoder
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import kotlinx.coroutines.delay
import net.diandroidwgx.tdpctsbanana.R
import support.strings.StringDecoder

class RefreshItemsLambda(val fragment: WalletFragment) {
    suspend operator fun invoke() {
        delay(200L)
        fragment.binding.contentLayout.removeAllViews()
        fragment.binding.container.run {
            // The range includes childCount itself, where getChildAt returns null, so the null
            // check below skips that index.
            for (i in 0..childCount) {
                val child = fragment.binding.container.getChildAt(i)
                if (child == null) continue
                val view = fragment.layoutInflater.inflate(R.layout.rwf, null, false)
                val cv = view.findViewById<TextView>(R.id.gd0)
                var goodReview: Boolean? = null
                (fragment.adapter.data.get(i) as? SelectableItem)?.let {
                    // An amount of 5 or more gives false and adds no label. For example, amount 3
                    // with dayNum 2 and totalNum 4 shows the prefix text followed by 2.
                    goodReview = if (it.model.amount.toFloat() >= 5f) {
                        false
                    } else {
                        cv.text = when (it.model.run { minOf(dayNum, totalNum) }) {
                            0 -> TextDecoder.decode(byteArrayOf(), 87)
                            -1 -> StringDecoder.decode(byteArrayOf(), 204)
                            else -> {
                                StringDecoder.decode(byteArrayOf(), 116) + it.model.run { minOf(dayNum, totalNum) }
                            }
                        }
                        true
                    }
                }
                if (goodReview == true) {
                    // A child at x=100 with width 300 puts the label at x=300, two thirds of the
                    // way across.
                    view.x = (child.width * 2).toFloat() / 3 + child.x
                    view.y = child.y
                    fragment.binding.contentLayout.addView(
                        view,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }
        }
    }
}
