/*
 * Shows a splash page that loads one ad and closes its host page when the ad fails or is closed,
 * or when the close view is tapped. On activity creation it reads the destination from the
 * arguments and sends an analytics event with the flow parameters. It then stretches the splash
 * view to screen width and, after one second, asks the ad loader to render into the ad container.
 * Status events are logged and forwarded to the optional listener. flowPath is read once during
 * setup and callback at each status event, while enabled is set before the ad request and later
 * read by navigateAway.
 */
package app.popup.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.splash.callback.AdCardRenderer
import ad.loader.impl.AdManager as AdLoader
import ads.nativead.host.ViewGroupHost
import ad.sdk.load.config.model.AdStatusListener
import app.sdk.init.throttleClicks
import app.base.ui.BaseActivity
import app.base.ui.BaseBindingFragment as BaseFragment
import app.base.PaddingUnit
import app.core.store.AppComponentStore
import app.lifecycle.core.text.cipher.ByteCipher
import app.analytics.throttle.EventDispatcher
import app.delegate.ActivityLifecycleTracker
import app.ui.binding.view.BaseSplashBinding as SplashBinding
import lib.base.core.common.util.log.Logger as Logs
import app.platform.module.router.ServiceRouter as Services
import app.lottie.strings.XorStrings
import com.tz.gg.appproxy.config.bean.FlowPath
import androidx.lifecycle.lifecycleScope
import com.tz.gg.pipe.kl.KL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import textkit.crypt.StringDecryptor

class SplashFragment : BaseFragment() {

    companion object {
        @JvmField
        val step: String

        @JvmField
        val argumentKey: String

        /**
         * Builds step and argumentKey the same way: it walks each byte array from the end, XORs
         * every byte with the one before it, XORs the first byte with a fixed constant, and reads
         * the result as UTF-8.
         */
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (72 xor bs[0].toInt()).toByte()
            step = String(bs, Charsets.UTF_8)
            val bs1 = byteArrayOf()
            for (i in bs1.size - 1 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (83 xor bs1[0].toInt()).toByte()
            argumentKey = String(bs1, Charsets.UTF_8)
        }
    }

    /**
     * Supplies the analytics event parameters; when null, an empty map is sent instead.
     */
    var flowPath: FlowPath? = null

    /**
     * Receives forwarded ad statuses; it is read at each event, so it can be assigned any time
     * before the ad reports.
     */
    var callback: AdStatusListener? = null

    /**
     * Passed to finishActivities by navigateAway; it is true only when the component store holds
     * the Boolean true.
     */
    var enabled = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = SplashBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onPageReady() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a destination argument there is nothing to load, so the page closes and setup
        // stops.
        val destination = arguments?.getString(argumentKey) ?: run {
            navigateAway()
            return
        }

        enabled = (AppComponentStore.getInstance().get(StringDecryptor.decode(byteArrayOf(), 20)) as? Boolean) == true

        // Builds the event name with the same reverse XOR chain as the companion, over indexes 24
        // down to 1.
        val bs = byteArrayOf()
        for (i in 24 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (220 xor bs[0].toInt()).toByte()
        val coupon = String(bs, Charsets.UTF_8)
        EventDispatcher.dispatchEvent(coupon, flowPath?.getParam() ?: emptyMap())

        val visual = (getBinding() as SplashBinding).splashView
        // Resizing happens only when layout params already exist; reassigning them and requesting
        // layout applies the new size.
        visual.layoutParams?.let {
            it.width = PaddingUnit.screenWidth()
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            visual.layoutParams = it
            visual.requestLayout()
        }

        // Wait one second, then load the ad into the container
        lifecycleScope.launch(Dispatchers.Main) {
            // The delay runs in the fragment's lifecycleScope, so it is cancelled if the fragment
            // is destroyed first.
            delay(1000L)
            AdLoader.getInstance().requestAd(
                destination,
                ViewGroupHost((getBinding() as SplashBinding).adContainer),
                viewLifecycleOwner,
                AdCardRenderer(),
                callback = { event ->
                    val bs1 = byteArrayOf()
                    ByteCipher.decode(bs1, 223)
                    Logs.logger().log("$step " + String(bs1, Charsets.UTF_8) + event)
                    // Branches by the ordinal of the event status
                    when (event.status.ordinal) {
                        // Statuses other than ordinals 3, 4, 6 and 7 are only logged; only 6 and 7
                        // close the page.
                        3 -> {
                            val bs2 = byteArrayOf()
                            ByteCipher.decode(bs2, 67)
                            Logs.logger().log("$step ${String(bs2, Charsets.UTF_8)} ")
                            callback?.onAdShown()
                        }
                        4 -> {
                            val bs2 = byteArrayOf()
                            ByteCipher.decode(bs2, 3)
                            Logs.logger().log("$step ${String(bs2, Charsets.UTF_8)} ")
                            callback?.onAdClicked()
                        }
                        6 -> {
                            val bs2 = byteArrayOf()
                            ByteCipher.decode(bs2, 212)
                            Logs.logger().log("$step ${String(bs2, Charsets.UTF_8)} ")
                            callback?.onAdFailed()
                            navigateAway()
                        }
                        7 -> {
                            val prefix = "$step${StringDecryptor.decode(byteArrayOf(), 63)}"
                            val bs2 = byteArrayOf()
                            ByteCipher.decode(bs2, 90)
                            Logs.logger().log("$prefix${String(bs2, Charsets.UTF_8)} ")
                            callback?.onAdClosed()
                            navigateAway()
                        }
                    }
                }
            )
        }

        (getBinding() as SplashBinding).closeView.apply {
            // Taps are throttled, and each accepted tap closes the page through navigateAway.
            throttleClicks(this, ViewClickAction(this@SplashFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Finishes through finishPage when hosted by a BaseActivity and calls finish otherwise; it
     * does nothing when detached.
     */
    fun navigateAway() {
        (activity as? BaseActivity)?.finishPage() ?: activity?.finish()
        // Bulk finishing runs unless the looked-up service exists and reports itself disabled; a
        // missing service counts as enabled.
        if ((Services.find(XorStrings.decode(byteArrayOf(), 66)) as KL?)?.isEnabled() ?: true) {
            ActivityLifecycleTracker.getInstance().finishActivities(enabled)
        }
    }
}
