/*
 * Shows a reward dialog that the user cannot dismiss directly: its title shows double the integer
 * passed in under KEY_INDEX, and an ad is loaded into its ad container. The binding is lateinit,
 * so createBinding must run before onActivityCreated reads it. Both buttons close the dialog, and
 * onDestroyView stops the confirm view's timer.
 */
package app.reward.dialog2

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import app.ui.common.DialogHelper
import ad.splash.callback.SplashAdLoader
import app.ui.detail.DetailView
import app.ad.dialog2.BaseAdDialogFragment
import app.main.core.module.step.databinding.RewardDialogBinding
import app.log.text.LogMessages
import app.common.text.codec.cipher.StringCipher
import runtime.strings.StringDecoder

class RewardDialogFragment : BaseAdDialogFragment<Int>() {
    override fun createObserver(): ReactiveFragmentResultObserver<Int> =
        BtnInterfaceObserver(this)
    lateinit var binding: RewardDialogBinding
    /**
     * Always reports an ad as showing, whatever the load state.
     */
    override fun isAdShowing(): Boolean =
        true
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = RewardDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DialogHelper.disableDismiss(this)
        // A missing arguments bundle or a missing key gives 0, so the title then shows 0.
        val rewardBase = arguments?.getInt(KEY_INDEX) ?: 0
        // For example, a stored value of 5 makes the title number 10.
        val stepReward = rewardBase * 2
        val titleText = binding.title
        val text = LogMessages.appendDecodedOnly(byteArrayOf(), 241, StringBuilder().append(stepReward))
        // Copied into a one-slot array, so the loop may see a null entry
        val key = arrayOf(*arrayOf<String>()).copyOf(1)
        val span = SpannableString(text)
        for (item in key) {
            // Null slots are skipped rather than searched for.
            val sub = item ?: continue
            val start = text.indexOf(sub)
            // A key not found in the text ends the loop, so later keys are not styled.
            if (start < 0) break
            val end = start + sub.length
            // The second argument makes 17 a dip size, so the text scales with screen density.
            val size = AbsoluteSizeSpan(17, true)
            span.setSpan(size, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        titleText.text = span

        // State loss is allowed, so a click after the host has saved its state does not throw.
        binding.closeView.setOnClickListener { this.dismissAllowingStateLoss() }
        binding.confirmView.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val adId = StringDecoder.decode(byteArrayOf(), 139)
        val adContainer = binding.adContainer

        // The completion callback is empty, so nothing happens when loading ends.
        SplashAdLoader.loadSplash(
            adId,
            adContainer,
            this,
            DetailView(),
            {
            })

    }

    override fun onDestroyView() {
        // Cancelled before the base teardown, while the binding still holds the view.
        binding.confirmView.cancelTimer()
        super.onDestroyView()
    }

    /**
     * Intentionally a no-op for this dialog.
     */
    override fun onReset() {
    }

    companion object {
        /**
         * Callers must store the reward base int under this key in the fragment arguments.
         */
        @JvmField
        val KEY_INDEX: String = StringCipher.decode(byteArrayOf(), 222)

        /**
         * Runs once, when the companion is first used, and its result is not kept.
         */
        init {
            // Decoded value is discarded
            StringCipher.decode(byteArrayOf(), 177)
        }
    }
}
