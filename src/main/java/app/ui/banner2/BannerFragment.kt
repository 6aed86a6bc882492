/*
 * Shows a banner screen with a Lottie animation, a tappable image that opens a popup, a pulsing
 * title, battery-state updates and an ad placed into `binding.container`. `onActivityCreated` does
 * most of the wiring. It sets `EventDispatcher.eventName` and defers the popup setup until the
 * image view's queued runnable runs. It then binds the activity-scoped `ClockWidget` view model,
 * ties the battery observer and the pulse animation to the view lifecycle, and finally requests
 * the ad. The popup's own button is handled by `BannerItemBinder`, which receives this fragment so
 * it can build its dialog.
 */
package app.ui.banner2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import app.base.util.lifecycle.bindLifecycle
import app.common.ui.base.fragment.binding.BaseFragment
import app.lottie.anim.LottieAnim
import app.lottie.anim.LottieAnimObservable
import ad.loader.impl.AdManager
import ads.nativead.host.ViewGroupHostFactory
import app.battery.Battery
import app.support.strings.codec.impl.StringCodec
import app.clock.ClockWidget
import app.ui.main.feature.databinding.fragment.FragmentBannerImageviewBinding
import app.ui.main.feature.screen.popup.anim.AnimationConfig
import app.analytics.throttle.EventDispatcher
import app.widget.effect.PulseAnimator
import net.diandroidwgx.tdpctsbanana.R
import com.airbnb.lottie.LottieComposition
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.battery.Battery.BatteryState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import oooOOooo.oo0OOO00.oOooo000

class BannerFragment : BaseFragment<FragmentBannerImageviewBinding>() {
    /**
     * Scoped to the activity, so fragments of the same activity get one shared `ClockWidget`. It
     * is created on first access, which requires the fragment to be attached.
     */
    private val viewModel: ClockWidget by lazy { ViewModelProvider(requireActivity()).get(ClockWidget::class.java) }
    override fun onRecycle() {
        
    }

    override fun setupBanner() {
        // bytes are XOR-chained; the first one is XORed with the key
        val bs = byteArrayOf()
        // The loop walks backwards so each byte is XORed with a neighbour that has not yet been
        // changed. Byte 0 is done last, after the loop.
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 52).toByte()
        val anim = LottieAnim(String(bs, Charsets.UTF_8), "")
        // `observeOn` delivers the composition on the main thread, which `setComposition` needs
        // because it touches a view.
        LottieAnimObservable(anim).observeOn(AndroidSchedulers.mainThread())
            .subscribe { composition: LottieComposition ->
                binding.animationView.setComposition(composition)
            }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBannerImageviewBinding {
        // `attachToParent` is false because the fragment framework adds the returned root to
        // `container` itself.
        return androidx.databinding.DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_banner_imageview,
                container,
                false
            )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // bytes are XOR-chained; the first one is XORed with the key
        val eventBytes = byteArrayOf()
        // Same backward chain as in `setupBanner`, here over indices 15 down to 1 with key 215 for
        // byte 0.
        for (i in 15 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 215).toByte()
        EventDispatcher.eventName = String(eventBytes, Charsets.UTF_8)
        val imageView = binding.imageView
        // The setup runs later from the view's message queue, so by then the fragment may have
        // lost its context.
        imageView.post(OUTER@{
            if (imageView == null) {
                return@OUTER
            } else {
                // Returns early when detached, since `requireContext()` below would throw.
                if (context == null) return@OUTER
                // All fields are set before `build()`. The listener binds the popup layout's
                // contents, and the holder receives the image view.
                val config = AnimationConfig()
                config.autoPlay = false
                config.context = requireContext()
                config.anchor = null
                config.layoutRes = R.layout.layout_banner_popup
                config.fadeIn = true
                config.listener = BannerItemBinder(
                    this@BannerFragment
                )
                config.holder = DelayedEnableListener(
                    imageView
                )
                config.build()
                // Each tap goes through `ToggleClickListener` with the already built config.
                imageView.setOnClickListener(
                    ToggleClickListener(
                        config,
                        imageView
                    )
                )
            }
        })
        binding.setViewModel(viewModel)

        // Observing with `viewLifecycleOwner` stops delivery when the view is destroyed, not only
        // when the fragment is.
        Battery.stateBus.observe(viewLifecycleOwner, ProgressConsumer<BatteryState>(this))
        val pulse = PulseAnimator().apply {
            duration = 2800
        }
        with(viewLifecycleOwner.lifecycle) {
            bindLifecycle(this, object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {

                }

                override fun onStart(owner: LifecycleOwner) {

                }

                override fun onResume(owner: LifecycleOwner) {

                }

                // The pulse starts on the title each time the view pauses. It is cancelled on
                // destroy, where `animator` may still be null, hence the safe call.
                override fun onPause(owner: LifecycleOwner) {
                    pulse.start(binding.titleView)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    pulse.animator?.cancel()
                }

                override fun onStop(owner: LifecycleOwner) {

                }

            })
        }
        val adManager = AdManager.getInstance()
        // bytes are XOR-chained; the first one is XORed with the key
        val placeBytes = byteArrayOf()
        // Same chain over indices 11 down to 1, with 57 as the key for byte 0.
        for (i in 11 downTo 1) {
            placeBytes[i] = (placeBytes[i].toInt() xor placeBytes[i - 1].toInt()).toByte()
        }
        placeBytes[0] = (57 xor placeBytes[0].toInt()).toByte()
        // Requests an ad for the decoded placement string. The request uses a host wrapping
        // `binding.container`, the fragment as the owner, a `DialogViewHolder` and an
        // `EventConsumer` callback.
        adManager
            .requestAd(String(placeBytes, Charsets.UTF_8), ViewGroupHostFactory.wrap(binding.container), this
            , DialogViewHolder(), callback = EventConsumer<Any>(this))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.text = oOooo000.oOOOOoo0(byteArrayOf(), 64)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        init {
            // Runs once, when the class is first initialised. The decoded result is not stored.
            StringCodec.decode(byteArrayOf(), 24)
        }
    }
}
