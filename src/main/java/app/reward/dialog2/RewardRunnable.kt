/*
 * When run, posts an analytics event and makes the held fragment non-cancelable. If the fragment
 * has a placement, it requests QUAROVIA gold keyed by the fragment's index, and a ResultCallback
 * observes the result for the view's lifetime.
 */
package app.reward.dialog2

import com.mc.cpyr.running.common.bank.GoldType
import app.config.claim.GoldRepository
import app.common.text.codec.cipher.StringCipher
import app.analytics.throttle.EventDispatcher
import runtime.strings.StringDecoder

class RewardRunnable(private val fragment: AdStatusCallback) : Runnable {
    override fun run() {
        val rewardFragment = fragment.fragment
        EventDispatcher.post(StringDecoder.decode(byteArrayOf(), 230))
        rewardFragment.isCancelable = false
        // With no placement, no request is made, but the fragment stays non-cancelable.
        rewardFragment.placement?.let { placement ->
            val context = rewardFragment.requireContext()
            var act = StringCipher.decode(byteArrayOf(), 135)
            // A null return means nothing is observed.
            GoldRepository.fetchGold(context, GoldType.QUAROVIA,
                rewardFragment.index.toString(), act, placement)?.observe(
                rewardFragment.viewLifecycleOwner,
                ResultCallback(rewardFragment)
            )
        }
    }
}
