/*
 * Holds two lazily built weighted pickers, one over five decoded strings and one over three award
 * types.
 */
package game.award.panel

import app.analytics.throttle.WeightedPicker
import app.common.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import lib.text.StringDecoder

class AwardHolder {
    /**
     * Weights are 10, 10, 20, 20 and 70. The picker is built on first access and reused;
     * AwardViewModel calls next() on it once for each of its 26 list items.
     */
    val redPacketPool by lazy {
        WeightedPicker<String>().apply {
            add(WeightedPicker.WeightedEntry(ByteStringDecoder.decode(byteArrayOf(), 176)), 10)
            add(WeightedPicker.WeightedEntry(StringDecoder.decode(byteArrayOf(), 114)), 10)
            add(WeightedPicker.WeightedEntry(ByteStringDecoder.decode(byteArrayOf(), 33)), 20)
            add(WeightedPicker.WeightedEntry(StringDecoder.decode(byteArrayOf(), 6)), 20)
            add(WeightedPicker.WeightedEntry(ByteStringDecoder.decode(byteArrayOf(), 144)), 70)
        }
    }

    val giftPool by lazy {
        WeightedPicker<GameAwardType>().apply {
            // The three weights sum to 100.
            add(WeightedPicker.WeightedEntry(GameAwardType.REDPACKET), 20)
            add(WeightedPicker.WeightedEntry(GameAwardType.GIFTBAG), 40)
            add(WeightedPicker.WeightedEntry(GameAwardType.GOLD), 40)
        }
    }
}
