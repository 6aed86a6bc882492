package app.withdraw.coin.callback

import app.ui.common.FormatUtils
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import androidx.lifecycle.Observer
import shared.strings.StringDecoder

/**
 * Consumer for gold count changes.
 * Updates both gold count text and cash text views.
 */
class GoldCountConsumer<T>(
    val fragment: WithDrawCoinFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        val goldCount = t as Int
        
        // Update gold count text
        fragment.binding.content.goldCountText.setText(goldCount.toString())
        
        // Update cash text - display fallback text if threshold not met
        val cashValue = goldCount / 100000.0f
        if (cashValue > 0.001) {
            fragment.binding.content.cashText.setText("${FormatUtils.formatFloat(goldCount / 10000.0f, 2)}")
        } else {
            fragment.binding.content.cashText.setText(StringDecoder.decode(byteArrayOf(), 130))
        }
    }
}
