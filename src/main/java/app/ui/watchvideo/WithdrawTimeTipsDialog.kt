/*
 * Full-screen dialog that loads a splash ad into its own ad container when created. A watch button
 * shows a splash ad through the child fragment manager. When that ad reports the status at ordinal
 * 5, the dialog hands a DismissRunnable to its WatchVideoPresenter instead of dismissing directly.
 * The close and cancel buttons dismiss at once without posting any value.
 */
package app.ui.watchvideo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.dialog.base.IntDialogFragment
import app.analytics.throttle.EventDispatcher.EventTracker
import ad.splash.callback.SplashAdLoader
import app.dialog.presenter.WatchVideoPresenter
import app.ui.databinding.WithdrawTimeTipsBinding
import app.text.StringDecoder

class WithdrawTimeTipsDialog : IntDialogFragment() {

    lateinit var binding: WithdrawTimeTipsBinding

    override val width: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val height: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    /**
     * Created together with the dialog and bound to it, so queued dismiss tasks refer to this
     * instance.
     */
    val presenter = WatchVideoPresenter(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 169))
        // Uses AdShowCallback, so a popup show is recorded only when this ad reports SHOW_SUCCESS.
        SplashAdLoader.loadSplash(
            pageKey = "load_msg",
            container = binding.flCashoutTipAdLayout,
            owner = this@WithdrawTimeTipsDialog,
            callback = AdShowCallback
        )
        binding.btnWatchAd.setOnClickListener {
            EventTracker.track(StringDecoder.decode(byteArrayOf(), 115))
            SplashAdLoader.showSplash(
                "",
                childFragmentManager
            ) {
                // close this dialog once the ad reports the status at ordinal 5
                if (it.ordinal == 5) {
                    // The DismissRunnable posts -1 and then dismisses. The close and cancel
                    // buttons below skip the -1.
                    presenter.addDismissTask(DismissRunnable(this))
                }
            }
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReset() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WithdrawTimeTipsBinding.inflate(
            inflater,
            container, false
        )
        return binding
    }

}
