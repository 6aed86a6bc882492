/*
 * Shows a top-aligned reward dialog: it reads a gold amount from its arguments, shows it as
 * "+amount元" with a 20 dp tail span, wires the close and confirm buttons, loads an ad into the
 * container and starts a four-tick countdown. The countdown subscription is held in
 * countdownDisposable from onActivityCreated until onDestroyView disposes and clears it.
 */
package app.ad.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.lottie.transition.AnimationOverlay
import ad.splash.callback.SplashAdLoader
import app.codec.StringDecoder
import app.analytics.throttle.EventDispatcher.EventTracker
import app.ui.backdrop.RewardGoldDialogBinding
import app.util.TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.diandroidwgx.tdpctsbanana.R

class RewardDialogFragment : BaseBindingDialog<RewardGoldDialogBinding>() {

    companion object {
        // Decoded once when the class is loaded; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 212)
            StringDecoder.decode(byteArrayOf(), 84)
        }
    }

    /**
     * Lazy, so the overlay object is built only when ButtonLayoutListener first reads value after
     * the confirm button's layout.
     */
    val stateHolder: Lazy<AnimationOverlay> = lazy { AnimationOverlay() }

    var goldAmount = 0f
    var countdownDisposable: CompositeDisposable? = null

    override fun onReset() {
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): RewardGoldDialogBinding {
        return RewardGoldDialogBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 237))
        binding.goldView.setTag(R.id.nrj, this)
        // Falls back to 0f when there are no arguments or the key is missing; a stored 1.5f later
        // renders as "+1.5元", and a whole 2f as "+2.0元".
        goldAmount = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 164), 0f) ?: 0f

        val ssb = SpannableString(StringBuilder().append('+').append(goldAmount).append('元').toString())
        val descIndex = ssb.indexOf(StringDecoder.decode(byteArrayOf(), 98))
        // The span runs from the index found above to the end of the text, and AbsoluteSizeSpan's
        // true flag makes the size 20 dp rather than pixels.
        ssb.setSpan(AbsoluteSizeSpan(20, true), descIndex, ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.rewardText.text = ssb
        binding.closeButton.setOnClickListener(DismissClickListener2(this))
        binding.confirmButton.setOnClickListener(DismissClickListener(this))
        // 监听按钮位置
        binding.confirmButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        SplashAdLoader.loadSplash(TextDecoder.decode(byteArrayOf(), 74), binding.adContainer, this,
            callback = AdStatusListener(this))
        binding.goldView.setGoldNum(goldAmount)
        // Created only when absent, so a repeat call without onDestroyView in between adds to the
        // same container.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.let {
            // Emits 0, 1, 2, 3 one second apart, starting immediately; four ticks match the count
            // of 4 given to the updater, and observeOn delivers them on the main thread because
            // the updater touches views.
            val countSource = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            it.add(countSource.subscribeBy(onNext = CountdownUpdater(this, 4)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops ticks from reaching a binding whose view is gone; nulling matters
        // because a disposed CompositeDisposable disposes anything added later, so the next
        // onActivityCreated must build a new one.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists, so the dialog sits at the top of the
        // screen.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

}
