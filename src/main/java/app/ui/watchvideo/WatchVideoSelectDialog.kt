/*
 * Shows a full-screen, transparent dialog that tracks progress through a series of video steps.
 * The starting step comes from the fragment arguments and is drawn once the first icon is laid
 * out. Each press of the watch button shows an ad: its start raises `currentStep`, and its
 * dismissal goes through the presenter before a `CountCheckTask` runs with this dialog. `binding`
 * must be set by `createBinding` before `onActivityCreated` reads it. The close button leaves with
 * result code -2.
 */
package app.ui.watchvideo

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.feature.run.mine.databinding.RunMineWatchVideoSelDialogBinding
import app.ui.common.DialogHelper as FragmentHelper
import ad.splash.callback.SplashAdLoader as MyAdExt
import app.dialog.presenter.WatchVideoPresenter
import app.core.di.AppComponentHolder
import app.dialog.base.IntDialogFragment
import app.security.text.common.util.StringDecoder
import lib.base.core.common.util.log.Logger
import net.diandroidwgx.tdpctsbanana.R

class WatchVideoSelectDialog :IntDialogFragment(){
    // Marks the finished steps (at most three) and the connectors after them as done.
    internal fun updateStepIcons() {
        // A step of 0 or below matches no branch and leaves every icon unchanged. For example,
        // step 2 marks icons one and two with `view1` and `view2`, and step 5 looks the same as
        // step 3.
        when (currentStep) {
            1 -> {
                binding.tvVideoIconOne.setBackgroundResource(R.drawable.bg_video_step_done)
                // Clearing the text leaves only the done background showing on the icon.
                binding.tvVideoIconOne.text = ""
                binding.view1.setBackgroundColor(
                    ContextCompat.getColor(
                        AppComponentHolder.baseAppComponent.getContext(),
                        R.color.video_step_done
                    )
                )
            }
            2 -> {
                binding.tvVideoIconOne.setBackgroundResource(R.drawable.bg_video_step_done)
                binding.tvVideoIconOne.text = ""
                binding.view1.setBackgroundColor(
                    ContextCompat.getColor(
                        AppComponentHolder.baseAppComponent.getContext(),
                        R.color.video_step_done
                    )
                )
                binding.tvVideoIconTwo.setBackgroundResource(R.drawable.bg_video_step_done)
                binding.tvVideoIconTwo.text = ""
                binding.view2.setBackgroundColor(
                    ContextCompat.getColor(
                        AppComponentHolder.baseAppComponent.getContext(),
                        R.color.video_step_done
                    )
                )
            }
            else -> if (currentStep > 2) {
                binding.tvVideoIconOne.setBackgroundResource(R.drawable.bg_video_step_done)
                binding.tvVideoIconOne.text = ""
                binding.view1.setBackgroundColor(
                    ContextCompat.getColor(
                        AppComponentHolder.baseAppComponent.getContext(),
                        R.color.video_step_done
                    )
                )
                binding.tvVideoIconTwo.setBackgroundResource(R.drawable.bg_video_step_done)
                binding.tvVideoIconTwo.text = ""
                binding.view2.setBackgroundColor(
                    ContextCompat.getColor(
                        AppComponentHolder.baseAppComponent.getContext(),
                        R.color.video_step_done
                    )
                )
                binding.tvVideoIconThree.setBackgroundResource(R.drawable.bg_video_step_done)
                binding.tvVideoIconThree.text = ""
                binding.view3.setBackgroundColor(
                    ContextCompat.getColor(
                        AppComponentHolder.baseAppComponent.getContext(),
                        R.color.video_step_done
                    )
                )
            }
        }
    }
    /**
     * The presenter is built with this dialog when the fragment is constructed, and it is used
     * only when an ad is dismissed.
     */
    private val adHelper = WatchVideoPresenter(this)

    /**
     * This is assigned only in `createBinding`, so reading it any earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: RunMineWatchVideoSelDialogBinding
    override val backgroundDrawable: Drawable get() {
        // A colour of 0 is fully transparent.
        return ColorDrawable(0)
    }

    override val width: Int get() {
        // -1 equals `ViewGroup.LayoutParams.MATCH_PARENT`.
        return -1
    }

    override val height: Int get() {
        return  -1
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves attaching the root view to the fragment machinery.
        binding=RunMineWatchVideoSelDialogBinding.inflate(inflater, container, false)
        return binding
    }

    internal var currentStep = 0
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.log(StringDecoder.decode(byteArrayOf(), 111))
        FragmentHelper.disableDismiss(this)
        // If the arguments or the key are missing, the step is 0 and no icon is marked.
        currentStep = arguments?.getInt(PARAM_STEP, 0) ?: 0
        // `doOnLayout` waits until the icon has been laid out. This is the only call to
        // `updateStepIcons` in this class, so later increments do not redraw the icons here.
        binding.tvVideoIconOne.doOnLayout { updateStepIcons() }
        binding.watchButton.setOnClickListener {
            Logger.log(StringDecoder.decode(byteArrayOf(), 161))
            MyAdExt.showSplash("", childFragmentManager) {
                when (it) {
                    AdStatus.START -> {
                        // The step counts as soon as the ad starts, so closing the ad early still
                        // advances it.
                        currentStep++
                    }
                    AdStatus.DISMISS -> {
                        // `CountCheckTask` runs only if the presenter invokes this lambda.
                        adHelper.onAdClosed { CountCheckTask(this@WatchVideoSelectDialog).run() }
                    }
                    else -> {}
                }
            }
        }
        binding.closeButton.setOnClickListener {
            // The result code is set before the dismiss. `dismissAllowingStateLoss` avoids an
            // `IllegalStateException` if the state is already saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // The timer is stopped while the view still exists, before `super` tears it down.
        binding.closeButton.cancelTimer()
        super.onDestroyView()
    }

    override fun onReset() {
        
    }
    companion object{
        /**
         * This is the argument key that `onActivityCreated` reads for the starting step.
         */
        const val PARAM_STEP = "param_step"
    }

}
