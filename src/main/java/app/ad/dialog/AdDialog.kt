/*
 * Shows an ad dialog that loads a splash ad into its container, runs four one-second ticks and
 * reports events through EventTracker. All setup happens in onActivityCreated, once the binding
 * exists. The tick subscription lives in countdownDisposable and is torn down in onDestroyView.
 * The skip and close buttons both record an event, post -2 and dismiss. Ad status callbacks go to
 * AdStatusReporter, which logs only for one status value.
 */
package app.ad.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.throttle.EventDispatcher.EventTracker
import app.ui.backdrop.AdBinding
import ad.splash.callback.SplashAdLoader
import app.log.text.LogMessages
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AdDialog : BaseBindingDialog<AdBinding>() {

    /**
     * Holds the tick subscription. It is nullable so a view rebuilt after onDestroyView gets a
     * fresh container, because a disposed CompositeDisposable would immediately dispose anything
     * added to it.
     */
    private var countdownDisposable: CompositeDisposable? = null


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdBinding {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        return AdBinding.inflate(inflater, container, false)
    }




    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The skip button starts hidden, and this class never makes it visible again itself.
        binding.skipButton.visibility = View.GONE

        // Four ticks, one per second, each handled by CountdownTick
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        
        // interval(0, 1 s) emits 0 at once and then once a second, so take(4) keeps 0, 1, 2 and 3
        // and completes about three seconds in. The timer runs on the io scheduler, and ticks are
        // delivered on the main thread, so the handler runs on the UI thread.
        countdownDisposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTick(this, 4L))
        )

        // Records an event with a single property pair as soon as setup runs, before the ad load
        // starts.
        EventTracker.track(
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 156),
            mapOf(
                oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 251) to
                    oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 176)
            )
        )
        // Loads the splash ad into adContainer with this dialog as the host, and routes status
        // callbacks to AdStatusReporter.
        SplashAdLoader.loadSplash(
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 137),
            binding.adContainer,
            this,
            callback = AdStatusReporter
        )

        // skip button
        binding.skipButton.setOnClickListener {
            EventTracker.track(
                oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 226),
                mapOf(
                    oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 128) to
                        oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 67)
                )
            )
            // The -2 value is posted before dismissing. dismissAllowingStateLoss avoids the
            // IllegalStateException that a plain dismiss throws after the host has saved its
            // state.
            postValue(-2)
            dismissAllowingStateLoss()
        }

        // close button
        binding.closeButton.setOnClickListener {
            EventTracker.track(
                oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 219),
                mapOf(
                    oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 188) to
                        oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 9)
                )
            )
            // Same -2 result and dismissal as the skip path; only the tracked event differs.
            postValue(-2)
            dismissAllowingStateLoss()
        }
    }

    /**
     * A stateless singleton callback that logs a signed pair only when the helper call on the
     * status returns 3. Every other result is ignored.
     */
    private object AdStatusReporter : (AdStatus) -> Unit {
        override fun invoke(status: AdStatus) {
            if (oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.o00o0O0O(byteArrayOf(), 109, status) == 3) {
                val s = oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 205)
                LogMessages.logSignedPair(
                    oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 109),
                    oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 253),
                    s
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops any remaining ticks once the view is gone, and nulling the field lets
        // onActivityCreated build a new container.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }


    override fun onStart() {
        super.onStart()
        // Runs after the base onStart has set the dim amount, then sets gravity to TOP on the same
        // attributes object.
        dialog?.window?.let { window ->
            window.attributes?.apply {
                gravity = Gravity.TOP
            }
        }
    }

    /**
     * Overrides the base no-op again, and the base onDestroyView calls this hook.
     */
    override fun onBindingReady() {}



    companion object {
        init {
            // Runs once when the class is initialized, and its result is discarded.
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 144)
        }
    }
}
