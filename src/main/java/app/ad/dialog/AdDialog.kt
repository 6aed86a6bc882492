package app.ad.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.throttle.EventDispatcher.EventTracker
import app.ui.backdrop.AdBinding
import ad.splash.callback.SplashAdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.TimeUnit

class AdDialog : BaseBindingDialog<AdBinding>() {

    private var countdownDisposable: oO00o00O.o0O000O0.o0O000O0.oo000Ooo.o0O000O0? = null


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdBinding {
        return AdBinding.inflate(inflater, container, false)
    }




    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.skipButton.visibility = View.GONE

        // Four ticks, one per second, each handled by CountdownTick
        if (countdownDisposable == null) {
            countdownDisposable = oO00o00O.o0O000O0.o0O000O0.oo000Ooo.o0O000O0()
        }
        
        countdownDisposable?.oOoOoOo(
            oO00o00O.o0O000O0.o0O000O0.oo0o0OOO.o0O000O0.oo0o0OOO(
                oO00o00O.o0O000O0.o0O000O0.oOoOoOo.oO0oo0.ooOoo00O(0L, 1L, TimeUnit.SECONDS)
                    .ooOO0OOO(4L)
                    .o00oo00O(oO00o00O.o0O000O0.o0O000O0.oo00OOOO.o0O000O0.oo000Ooo_3)
                    .oo0Ooo0o(oO00o00O.o0O000O0.o0O000O0.o0O000O0.oo000Ooo.oOoOoOo.o0O000O0()),
                null,
                null,
                CountdownTick(this, 4L),
                3
            )
        )

        EventTracker.track(
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 156),
            oO00o00O.o0O000O0.o0O000O0.oOooO00.o0O000O0.oOOO0O0o(
                oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 251) to
                    oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 176)
            )
        )
        SplashAdLoader.instance.loadSplash(
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 137),
            binding.adContainer,
            this,
            onStatus = AdStatusReporter
        )

        // skip button
        binding.skipButton.setOnClickListener {
            EventTracker.track(
                oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 226),
                oO00o00O.o0O000O0.o0O000O0.oOooO00.o0O000O0.oOOO0O0o(
                    oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 128) to
                        oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 67)
                )
            )
            dismissWithResult(-2)
            dismissAllowingStateLoss()
        }

        // close button
        binding.closeButton.setOnClickListener {
            EventTracker.track(
                oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 219),
                oO00o00O.o0O000O0.o0O000O0.oOooO00.o0O000O0.oOOO0O0o(
                    oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 188) to
                        oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 9)
                )
            )
            dismissWithResult(-2)
            dismissAllowingStateLoss()
        }
    }

    private object AdStatusReporter : (AdStatus) -> Unit {
        override fun invoke(status: AdStatus) {
            if (oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.o00o0O0O(byteArrayOf(), 109, status) == 3) {
                val s = oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 205)
                oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.oO0Oooo0(
                    oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 109),
                    oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 253),
                    s
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.oo000Ooo()
        countdownDisposable = null
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes?.apply {
                gravity = Gravity.TOP
            }
        }
    }

    override fun onBindingReady() {}



    companion object {
        init {
            oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 144)
        }
    }
}
