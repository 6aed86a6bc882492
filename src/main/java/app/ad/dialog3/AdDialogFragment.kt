/*
 * Dialog that shows a daily reward amount, wires its cancel and close buttons, and loads a splash
 * ad into its ad container. createBinding must run before onActivityCreated, which reads the
 * binding. The reward comes from the activity-scoped DailyRewardViewModel. On view teardown it
 * stops the cancel button timer and reports -1 as the dialog's value.
 */
package app.ad.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import ad.splash.callback.SplashAdLoader
import app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import app.ad.binding.AdDialogBinding
import app.ad.dialog2.BaseAdDialogFragment
import app.analytics.throttle.EventDispatcher
import app.reward.daily.DailyRewardViewModel
import app.ui.detail.DetailView
import net.diandroidwgx.tdpctsbanana.R
import androidx.lifecycle.ViewModelProvider
import support.strings.TextDecoder

class AdDialogFragment : BaseAdDialogFragment<Int>() {
    /**
     * Fetched from the activity's ViewModelProvider, so the dialog shares reward state with its
     * host; first access needs the fragment attached, since requireActivity throws otherwise.
     */
    val viewModel: DailyRewardViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(DailyRewardViewModel::class.java) as DailyRewardViewModel
    }

    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdDialogBinding
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<AdDialogBinding>(inflater, R.layout.ftm, container, false, null)
        return binding
    }


    override fun onReset() {
        
    }

    override fun isAdShowing(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val name = StringDecoder.decode(byteArrayOf(), 201)
        EventDispatcher.dispatchEvent(name, mapOf(TextDecoder.decode(byteArrayOf(), 200) to viewModel.streakDays.toString() + ""))
        // streakDays must be non-null here, since the !! throws otherwise.
        if (viewModel.streakDays!! >= 7) {
            if (viewModel.bonusReward != null && viewModel.baseReward != null) {
                // Division binds tighter than addition, so only baseReward is halved: bonus 10 and
                // base 30 give 10 + 30 / 2 = 25. If either value is null, the text is left as
                // inflated.
                val dailyReward = viewModel.bonusReward!! + viewModel.baseReward!! / 2
                binding.rewardText.setText(dailyReward.toString())
            }
        }  else if (viewModel.bonusReward != null) {
            // Below 7 days the bonus is doubled, so 10 shows as 20; a null bonus leaves the text
            // untouched.
            val dailyReward = viewModel.bonusReward!! * 2
            binding.rewardText.setText(dailyReward.toString())
        }

        binding.cancelButton.setOnClickListener(CancelClickListener(this))


        binding.closeButton.setOnClickListener(DismissClickListener2(this))
        SplashAdLoader.loadSplash(StringDecoder.decode(byteArrayOf(), 46), binding.adContainer,
            this@AdDialogFragment, DetailView(), AdSuccessCallback)
    }

    override fun onDestroyView() {
        binding.cancelButton.cancelTimer()
        // Reported before the superclass tears the view down, so observers still receive -1 when
        // the dialog goes away.
        setValue(-1)
        super.onDestroyView()
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 164)
        }
    }
}
