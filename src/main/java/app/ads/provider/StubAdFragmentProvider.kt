package app.ads.provider

import androidx.fragment.app.Fragment
import app.ads.config.AppConfig
import app.beacon.LogUploader
import app.proxy.flow.dispatch.FlowFragmentFactory
import app.proxy.flow.dispatch.FlowRouter.RouteRequest
import app.navigation.builder.FragmentIntentBuilder
import app.scale.callback.Callback
import app.util.text.codec.strings.StringDecoder
import com.tz.gg.pipe.AdsException

class StubAdFragmentProvider(request: RouteRequest) : FlowFragmentFactory {

    /**
     * Creates no fragment; always fails with an AdsException
     *
     * @param cfg Configuration entry with additional parameters
     */
    override fun createFragment(cfg: AppConfig.ConfigItem, callback: Callback): Fragment? {
        LogUploader.getUploadStatus()
        throw AdsException(63, StringDecoder.PageBinding(byteArrayOf(), 86))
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
}
