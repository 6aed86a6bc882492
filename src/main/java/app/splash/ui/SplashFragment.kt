/*
 * Splash screen that logs an analytics event with the shared view model's config as extras when
 * its views are set up, and logs another when its view is destroyed. After a delay taken from that
 * config, it calls the host's callback once with true. Meanwhile it plays a Lottie animation and
 * shows the author and note of the session store's tab.
 */
package app.splash.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.ui.model.AdCallback
import app.common.base.ui.fragment.binding.BaseFragment
import app.analytics.throttle.EventDispatcher
import app.feature.main.ui.binding.view.SplashBinding
import ad.ui.callback.LaunchGateViewModel
import app.util.crypto.string.TextDecoder

import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder

class SplashFragment : BaseFragment<SplashBinding>() {
    /**
     * Scoped to the host activity, so the config and session store are shared with that activity's
     * other fragments; first access must come after attach, as requireActivity throws before it.
     */
    val viewModel: LaunchGateViewModel by lazy {
       ViewModelProvider(requireActivity()).get(LaunchGateViewModel::class.java)
    }
    var callback: AdCallback<Fragment, Boolean>? = null
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SplashBinding =
        SplashBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // The event name is stored XOR-chained and unpacked here.
        val eventBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (185 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), viewModel.config.toExtrasMap())
        lifecycleScope.launch {
            // Seconds become milliseconds, so a timeoutSeconds of 3 waits 3000 ms; lifecycleScope
            // follows the fragment, not its view, so the wait can outlive onDestroyView.
            delay(viewModel.config.timeoutSeconds * 1000L)
            callback?.invoke(this@SplashFragment, true)
            // Clearing the callback makes it fire at most once, even if the view is recreated and
            // the delay runs again.
            callback = null
        }
        binding.lottieView.run {
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 178))
            setAnimation(TextDecoder.decode(byteArrayOf(), 204))
            playAnimation()
        }
        val item = viewModel.sessionStore.tab
        binding.authorView.text = item.author
        binding.noteView.text = item.note
    }

    override fun onPostResume() {
    }

    /**
     * Logs a second event on teardown, using the same extras as the one sent in setupViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The event name is stored XOR-chained and unpacked here.
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (206 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), viewModel.config.toExtrasMap())
    }

    companion object {
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (188 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
