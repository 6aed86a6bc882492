/*
 * Starts the ad SDK and reacts to its configuration results. preInit registers a ConfigListener
 * with SdkBootstrap. init starts the bootstrap at most once per instance, and the shared instance
 * is created lazily. Each config result is logged. For types with ordinal 0 or 1, a success, or an
 * empty holder value, launches loadConfig or refreshConfig on the main thread.
 */
package app.sdk.init2

import android.app.Application
import app.ad.sdk.load.config.AdConfigHolder
import ad.loader.impl.BannerText
import app.storage.files.PrefKeyNameProvider
import ad.loadConfig
import ad.refreshConfig
import app.platform.ads.config.startup.SdkBootstrap
import app.platform.ads.config.startup.callback.ConfigCallback
import app.text.decode.bytes.TextDecoder
import com.vimedia.core.kinetic.api.Constant
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import toolkit.strings.StringDecoder

class SdkInitializer {

    private val initialized = AtomicBoolean(false)

    companion object {

        val instance: SdkInitializer by lazy { SdkInitializer() }

        init {
            TextDecoder.decode(byteArrayOf(), 61)
        }
    }

    fun preInit(application: Application) {
        SdkBootstrap.preInit(application, ConfigListener())
    }

    fun init(application: Application) {
        // compareAndSet lets only the first caller through, so repeated or concurrent calls start
        // the bootstrap once.
        if (!this.initialized.compareAndSet(false, true)) return
        SdkBootstrap.start(application)
    }

    inner class ConfigListener : ConfigCallback {
        override fun onConfigResult(
            cfgtype: Constant.CFGTYPE?,
            cfgcode: Constant.CFGCODE?
        ) {
            PrefKeyNameProvider.i(StringDecoder.decode(byteArrayOf(), 113), StringDecoder.decode(byteArrayOf(), 161) + cfgtype + TextDecoder.decode(byteArrayOf(), 108) + cfgcode)
            // Branches on the enum position, not the constant: reordering CFGTYPE changes which
            // branch runs. Null and any other ordinal do nothing.
            when (cfgtype?.ordinal) {
                0 -> {
                    val success = cfgcode == Constant.CFGCODE.SUCCESS
                    BannerText.i(StringDecoder.decode(byteArrayOf(), 236), TextDecoder.decode(byteArrayOf(), 150) + success)
                    // Skips loading only when the fetch failed and a page index value already
                    // exists.
                    if (success || AdConfigHolder.getInstance().pageIndex.value == null) {
                        val task = ::loadConfig
                        // GlobalScope ties the job to no lifecycle, so it is not cancelled with
                        // any screen.
                        GlobalScope.launch(Dispatchers.Main) { task() }
                    }
                }
                1 -> {
                    val success = cfgcode == Constant.CFGCODE.SUCCESS
                    BannerText.i(StringDecoder.decode(byteArrayOf(), 34), TextDecoder.decode(byteArrayOf(), 209) + success)
                    // Same rule as above, checked against the entries value before refreshing.
                    if (success || AdConfigHolder.getInstance().entries.value == null) {
                        val task = ::refreshConfig
                        GlobalScope.launch(Dispatchers.Main) { task() }
                    }
                }
            }
        }
    }
}
