/*
 * Shows a reward pop-up dialog: it reads a gold amount, a gold-type string, a style and a type
 * from its arguments, fills the layout, and loads an ad into the dialog's frame container. The
 * gold-type string picks the shared PopState.popType, which later click handlers and ad callbacks
 * read to decide what to track, with EMPTY suppressing all tracking. Closing, or pressing the
 * action button in answer mode, returns -1. Otherwise the action button plays a full ad and
 * returns the gold amount only after the reward callback. onActivityCreated must run before either
 * click listener can fire, because it both sets popType and attaches the listeners.
 */
package app.ad.dialog2

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.splash.callback.AdCardRenderer
import ad.splash.callback.SplashAdLoader as AdLoader
import app.lottie.transition.SpanUtils
import app.ui.binding.LottieLayoutBinding
import app.state.PopState
import app.analytics.throttle.EventDispatcher.EventTracker
import app.util.crypto.string.impl.StringCipher
import app.util.helper.common.CommonHelper
import app.dialog.presenter.WatchVideoPresenter
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.strings.StringDecoder

/**
 * A dialog whose Int result is -1 for a close or skip, and the gold amount after a completed
 * reward ad.
 */
class PopDialogFragment : BaseAdDialogFragment<Int>() {
    /**
     * Set to true when the played ad's status maps to code 5.
     */
    var adShown = false
    /**
     * True when the style argument equals 1; it changes the layout and makes the action button
     * close the dialog without an ad.
     */
    var answerMode = false
    /**
     * Returned by isAdShowing; onActivityCreated forces it to false in answer mode.
     */
    var dismissible = false
    private val adHelper = WatchVideoPresenter(this)

    /**
     * Assigned in createBinding, so it must not be touched before the view is created.
     */
    lateinit var binding2: LottieLayoutBinding

    /**
     * Fills the texts for the two layouts; both show double the gold amount highlighted, for
     * example 50 gives a highlighted "100".
     */
    fun updateView(goldAmount: Int, answerFlag: Boolean) {
        if (answerFlag) {
            // GONE removes the animation's space, while INVISIBLE keeps the message line's space
            // in the layout.
            binding2.lottieView.visibility = View.GONE
            binding2.messageText.visibility = View.INVISIBLE
            binding2.subtitleText.text = SpanUtils.highlight(
                CommonHelper.buildWithSuffix(
                    byteArrayOf(), 165,
                    StringBuilder().append(StringCipher.decode(byteArrayOf(), 65)).append(goldAmount * 2)
                ),
                "${goldAmount * 2}",
                39,
                Color.parseColor(StringCipher.decode(byteArrayOf(), 127)),
                false
            )
            binding2.titleText.text = StringCipher.decode(byteArrayOf(), 113)
            // Clears any icons on the title and their padding so the answer title stands alone.
            binding2.titleText.setCompoundDrawables(null, null, null, null)
            binding2.titleText.compoundDrawablePadding = 0
        } else {
            binding2.lottieView.visibility = View.VISIBLE
            binding2.messageText.visibility = View.VISIBLE
            val builder = StringBuilder()
            // Writes the plain gold amount, not the doubled one, into the builder before the
            // suffix is added.
            CommonHelper.appendPrefixedNumber(byteArrayOf(), 216, builder, goldAmount)
            binding2.messageText.text = builder.append(StringCipher.decode(byteArrayOf(), 237)).toString()
            binding2.subtitleText.text = SpanUtils.highlight(
                CommonHelper.buildWithSuffix(
                    byteArrayOf(), 51,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 33)).append(goldAmount * 2)
                ),
                "${goldAmount * 2}",
                39,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 188)),
                false
            )
        }
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun isAdShowing() = dismissible

    /**
     * Inflates without attaching to the parent and keeps the typed binding for later view access.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding2 = LottieLayoutBinding.inflate(inflater, parent, false)
        return binding2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument falls back to 0 for the amount and for the style, so style 0 means
        // the normal layout.
        val goldAmount = this.arguments?.getInt(StringCipher.decode(byteArrayOf(), 2)) ?: 0
        val goldTypeRaw = this.arguments?.getString(StringDecoder.decode(byteArrayOf(), 250))
            ?: StringCipher.decode(byteArrayOf(), 227)
        val style = this.arguments?.getInt(StringDecoder.decode(byteArrayOf(), 240)) ?: 0
        // Matches the gold-type string against each PopType's goldType and stores the result in
        // shared state; an unknown or missing string gives EMPTY.
        PopState.popType = PopType.values().firstOrNull { goldTypeRaw == it.goldType }
            ?: PopType.EMPTY
        if (PopState.popType != PopType.EMPTY) {
            // ANSWER reports through CommonHelper.trackEvent with a built label, and every other
            // non-empty type reports one concatenated event name.
            if (PopState.popType == PopType.ANSWER) {
                val s = CommonHelper.buildWithSuffix(
                    byteArrayOf(), 90,
                    StringBuilder().append(StringCipher.decode(byteArrayOf(), 111)).append(PopState.popType.value)
                )
                CommonHelper.trackEvent(
                    StringCipher.decode(byteArrayOf(), 61),
                    StringCipher.decode(byteArrayOf(), 55),
                    s
                )
            } else {
                EventTracker.track(
                    StringDecoder.decode(byteArrayOf(), 203) + PopState.popType.value +
                        StringCipher.decode(byteArrayOf(), 45)
                )
            }
        }
        answerMode = (style == 1)
        // updateView runs after answerMode is set, so it uses the style that was just read.
        updateView(goldAmount, answerMode)
        if (answerMode) {
            dismissible = false
        }
        // Without a type argument, the current time in milliseconds is used as the type string.
        val type = this.arguments?.getString(StringDecoder.decode(byteArrayOf(), 168))
            ?: System.currentTimeMillis().toString()
        // The same raw gold-type string is matched against GoldType values, falling back to BUBBLE
        // when nothing matches.
        val goldTypeEnum = GoldType.values()
            .firstOrNull { it.value == goldTypeRaw } ?: GoldType.BUBBLE

        // Closing reports the close for non-empty types, then returns -1 and dismisses without
        // waiting for any ad.
        binding2.closeCountdown.setOnClickListener {
            if (PopState.popType != PopType.EMPTY) {
                if (PopState.popType == PopType.ANSWER) {
                    val s = CommonHelper.buildWithTail(
                        byteArrayOf(), 40,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 240)).append(PopState.popType.value)
                    )
                    CommonHelper.trackEvent(
                        StringDecoder.decode(byteArrayOf(), 208),
                        StringCipher.decode(byteArrayOf(), 204),
                        s
                    )
                } else {
                    EventTracker.track(
                        StringCipher.decode(byteArrayOf(), 122) + PopState.popType.value +
                            StringDecoder.decode(byteArrayOf(), 91)
                    )
                }
            }
            setValue(-1)
            // The state-loss variant lets the dismissal happen even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
        }

        // Loads an ad into the frame container using this fragment as its owner; the callback
        // tracks only a successful display.
        AdLoader.loadSplash(
            StringCipher.decode(byteArrayOf(), 210),
            binding2.frameContainer,
            this,
            AdCardRenderer()
        ) { adStatus ->
            // 广告展示成功后的回调
            if (adStatus == AdStatus.SHOW_SUCCESS) {
                if (PopState.popType != PopType.EMPTY) {
                    if (PopState.popType == PopType.ANSWER) {
                        val s = CommonHelper.buildWithSuffix(
                            byteArrayOf(), 185,
                            StringBuilder().append(StringCipher.decode(byteArrayOf(), 97)).append(PopState.popType.value)
                        )
                        CommonHelper.trackEvent(
                            StringDecoder.decode(byteArrayOf(), 50),
                            StringCipher.decode(byteArrayOf(), 4),
                            s
                        )
                    } else {
                        EventTracker.track(
                            StringDecoder.decode(byteArrayOf(), 32) + PopState.popType.value +
                                StringCipher.decode(byteArrayOf(), 6)
                        )
                    }
                }
            }
        }
        // The listener gets the values resolved above; it reads answerMode and popType only when
        // it is clicked.
        binding2.actionButton.setOnClickListener(
            ButtonClickListener(
                this,
                goldTypeEnum,
                goldAmount,
                type
            )
        )
    }

    /**
     * Handles the main action: in answer mode it closes, otherwise it tracks the tap and plays an
     * ad whose status decides the result.
     */
    class ButtonClickListener(
        val fragment: PopDialogFragment,
        val goldType: GoldType,
        val goldAmount: Int,
        val type: String
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (fragment.answerMode) {
                // In answer mode no ad is played and the result is the same -1 as closing.
                fragment.setValue(-1)
                fragment.dismissAllowingStateLoss()
                return
            }
            if (PopState.popType != PopType.EMPTY) {
                if (PopState.popType == PopType.ANSWER) {
                    val s = CommonHelper.buildWithTail(
                        byteArrayOf(), 110,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 125)).append(PopState.popType.value)
                    )
                    CommonHelper.trackEvent(
                        StringDecoder.decode(byteArrayOf(), 84),
                        StringCipher.decode(byteArrayOf(), 83),
                        s
                    )
                } else {
                    EventTracker.track(
                        StringCipher.decode(byteArrayOf(), 83) + PopState.popType.value +
                            StringDecoder.decode(byteArrayOf(), 54)
                    )
                }
            }
            // Plays the ad through the child fragment manager; CommonHelper.statusCode turns each
            // status into a number, and any code other than 3, 5, 6 or 7 is ignored.
            AdLoader.showSplash(
                StringCipher.decode(byteArrayOf(), 168),
                fragment.childFragmentManager
            ) { adStatus ->
                when (CommonHelper.statusCode(byteArrayOf(), 16, adStatus)) {
                    3 -> {
                        if (PopState.popType != PopType.EMPTY) {
                            if (PopState.popType == PopType.ANSWER) {
                                val s = CommonHelper.buildWithTail(
                                    byteArrayOf(), 152,
                                    StringBuilder().append(StringCipher.decode(byteArrayOf(), 108)).append(PopState.popType.value)
                                )
                                CommonHelper.trackEvent(
                                    StringCipher.decode(byteArrayOf(), 70),
                                    StringDecoder.decode(byteArrayOf(), 122),
                                    s
                                )
                            } else {
                                EventTracker.track(
                                    StringDecoder.decode(byteArrayOf(), 249) + PopState.popType.value +
                                        StringCipher.decode(byteArrayOf(), 86)
                                )
                            }
                        }
                    }
                    5 -> {
                        fragment.adShown = true
                    }
                    6 -> {
                        // The result is set and the dialog closed only inside the reward handler's
                        // callback, so a gold amount of 50 is returned as 50 only after the reward
                        // is handled.
                        fragment.adHelper.handleReward {
                            fragment.setValue(goldAmount)
                            fragment.dismissAllowingStateLoss()
                        }
                    }
                    7 -> {
                        Log.i(StringDecoder.decode(byteArrayOf(), 12), StringCipher.decode(byteArrayOf(), 251))
                    }
                }
            }
        }
    }

    /**
     * Has nothing to reset, since the result is set directly by the handlers.
     */
    override fun onReset() {}

    override fun onDestroyView() {
        // Stops the close button's timer before the view is torn down, so it does not keep running
        // for a destroyed view.
        binding2.closeCountdown.cancelTimer()
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once when the companion object is first initialized; the decoded strings are not
         * stored.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 215)
            StringCipher.decode(byteArrayOf(), 153)
            StringCipher.decode(byteArrayOf(), 12)
            StringDecoder.decode(byteArrayOf(), 152)
            StringDecoder.decode(byteArrayOf(), 57)
        }

        /**
         * Creates the fragment and puts all four values into its arguments Bundle before it is
         * shown, so onActivityCreated can read them back.
         */
        fun newInstance(
            goldAmount: Int,
            goldTypeRaw: String,
            type: String,
            style: Int
        ) = PopDialogFragment().apply {
            val args = Bundle()
            args.putInt(StringCipher.decode(byteArrayOf(), 4), goldAmount)
            args.putInt(StringDecoder.decode(byteArrayOf(), 28), style)
            args.putString(StringCipher.decode(byteArrayOf(), 103), type)
            args.putString(StringCipher.decode(byteArrayOf(), 125), goldTypeRaw)
            arguments = args
        }
    }
}
