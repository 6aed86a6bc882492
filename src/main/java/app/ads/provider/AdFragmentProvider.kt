package app.ads.provider

import androidx.fragment.app.Fragment
import app.config.online.SessionManager
import app.ads.config.AdItem
import app.ads.config.AppConfig
import app.proxy.flow.dispatch.FlowFragmentFactory
import app.proxy.flow.dispatch.FlowRouter.RouteRequest
import app.boot.monitor.PrefKeys
import app.navigation.builder.FragmentIntentBuilder
import app.scale.callback.Callback
import kotlin.random.Random

class AdFragmentProvider(request: RouteRequest) : FlowFragmentFactory {

    /**
     * Create fragment for a randomly picked ad item from the session configuration
     *
     * @param entry Configuration entry
     * @return WebFragment instance or null if no valid config
     */
    override fun createFragment(entry: AppConfig.ConfigItem, callback: Callback): Fragment? {
        val config = SessionManager.session?.appCfgHolder
        if (config == null) {
            val logger = PrefKeys.newSecondaryBuilder()
            // Decode the chained-XOR message in place, last byte first
            val bytes = byteArrayOf()
            var index = 15
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (bytes[0].toInt() xor 255).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            return null
        }

        if (!config.hasAds()) {
            val logger = PrefKeys.newSecondaryBuilder()
            // Decode the chained-XOR message in place, last byte first
            val bytes = byteArrayOf()
            var index = 21
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (bytes[0].toInt() xor 137).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            return null
        }

        val ads = config.ads!!
        val selectedAd: AdItem? = ads.randomOrNull(Random)
        if (selectedAd == null) {
            val logger = PrefKeys.newSecondaryBuilder()
            // Decode the chained-XOR message in place, last byte first
            val bytes = byteArrayOf()
            var index = 16
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (bytes[0].toInt() xor 26).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            return null
        }

        return createWebFragment(selectedAd)
    }

    /**
     * Configure the fragment route with specific intent settings
     *
     * @param intentBuilder Intent builder for customization
     */
    override fun attach(intentBuilder: FragmentIntentBuilder) {
        intentBuilder.clearTop = false
        intentBuilder.keepStack = true
    }

    /**
     * Instantiate web fragment with configuration
     *
     * @param adItem Ad item from configuration
     * @return Configured WebFragment instance
     */
    internal fun createWebFragment(adItem: AdItem): WebFragment {
        return WebFragment().apply {
            config = adItem
        }
    }
}
