/*
 * Full-screen dialog that counts ad views toward three. Tapping the button launches a splash ad. A
 * status with ordinal 5 increments clickCount, and ordinal 6 posts ButtonUpdateTask through the
 * presenter to refresh the label, save the count and dismiss at 3. The starting count comes from
 * the "param_num" argument and defaults to 0.
 */
package app.ui.watchvideo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics.throttle.EventDispatcher.EventTracker
import app.config.claim.GoldRepository
import app.dialog.base.IntDialogFragment
import app.dialog.presenter.WatchVideoPresenter
import app.text.TextDecoder
import app.ui.databinding.RunMineDialogActEndBinding
import com.mc.cpyr.running.common.bank.GoldType
import ad.splash.callback.SplashAdLoader
import support.text.StringDecoder

class RunMineEndDialog : IntDialogFragment() {

    val uiHandler = WatchVideoPresenter(this)
    lateinit var binding: RunMineDialogActEndBinding
    /**
     * Ad views counted so far; ButtonUpdateTask reads it, clamps it and saves it.
     */
    var clickCount: Int = 0

    override val height: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val width: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = RunMineDialogActEndBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onReset() {}


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(StringDecoder.decode(
             byteArrayOf(), 163))
        // If the arguments or the key are missing, the count starts at 0.
        clickCount = arguments?.getInt("param_num", 0) ?: 0
        binding.actEndBtn.text = "" + clickCount + "/3)"
        // Shows the WELFARE provider's retryCount with a plus sign in front.
        binding.actEndGoldTv.text = "+" + GoldRepository.getLimitProvider(GoldType.WELFARE)?.retryCount + ""

        // 关闭按钮
        binding.closeBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // 广告按钮
        binding.actEndBtn.setOnClickListener {
            EventTracker.track(TextDecoder.decode(
                 byteArrayOf(), 143))
            SplashAdLoader.showSplash("", childFragmentManager) { adStatus ->
                when (adStatus.ordinal) {
                    5 -> {
                        // This only counts; the label and the saved value wait for the ordinal 6
                        // case.
                        clickCount++
                    }

                    6 -> {
                        uiHandler.post(ButtonUpdateTask(this))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
