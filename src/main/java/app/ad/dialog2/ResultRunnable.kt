/*
 * Claims gold after an ad has been shown, then switches the host fragment into answer mode. run
 * takes the fragment, gold type, amount and type from outer.batteryListener. When the fragment's
 * adShown is true, it requests the claim and observes the result with the fragment as lifecycle
 * owner, so the callbacks follow the fragment's lifecycle.
 */
package app.ad.dialog2

import androidx.lifecycle.Observer
import app.analytics.throttle.EventDispatcher
import app.coins.api.model.ClaimResult
import app.config.claim.GoldRepository
import app.log.codec.TextCodec
import app.log.text.LogMessages
import app.state.PopState
import com.mc.cpyr.running.common.gen.pop.PopType
import support.text.StringDecoder

class ResultRunnable(val outer: AdStatusHandler) :
    Runnable {
    override fun run() {
        outer.batteryListener.fragment.run {
            // The amount is sent as a string. If fetchGold returns null, nothing is observed and
            // the fragment stays unchanged; if adShown is false, the runnable does nothing.
            if (adShown) GoldRepository.fetchGold(requireContext(), outer.batteryListener.goldType, outer.batteryListener.goldAmount.toString(), TextCodec.decode(byteArrayOf(), 113), outer.batteryListener.type)?.observe(outer.batteryListener.fragment, object : Observer<ClaimResult?> {
                override fun onChanged(t: ClaimResult?) {
                    // Runs on every emitted value, null included; the ClaimResult itself is not
                    // read.
                    PopState.run {
                        // An EMPTY pop type skips logging. ANSWER writes a log pair built from the
                        // pop type's value, and any other type reports an event whose name
                        // includes that value.
                        if (popType != PopType.EMPTY) {
                            if (popType == PopType.ANSWER) {
                                val message = LogMessages.appendDecoded(byteArrayOf(), 150, StringBuilder().append(TextCodec.decode(byteArrayOf(), 228)).append(popType.value))
                                LogMessages.addPair(StringDecoder.decode(byteArrayOf(), 10), TextCodec.decode(byteArrayOf(), 131), message)
                            } else {
                                EventDispatcher.reportEvent(TextCodec.decode(byteArrayOf(), 170) + popType.value + StringDecoder.decode(byteArrayOf(), 135))
                            }
                        }
                    }
                    // Runs on every emission after the logging: enters answer mode, blocks
                    // dismissal and refreshes the view with the claimed amount.
                    outer.batteryListener.run {
                        fragment.answerMode = true
                        fragment.dismissible = false
                        fragment.updateView(goldAmount, true)
                    }
                }
            })
        }
    }
}
