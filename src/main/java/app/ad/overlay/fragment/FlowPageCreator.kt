/*
 * Builds the fragment for a routed flow step by resolving it through ARouter rather than
 * constructing it directly, and sets how that fragment is presented. createFragment turns the
 * route request into a flow path, sends a start event, writes a log line ending with the flow key
 * in brackets, sends a ready event, then navigates with the flow path and a navigation flag as
 * extras. attach sets a fixed transition code, four padding-derived animation values and a shadow
 * on the intent builder.
 */
package app.ad.overlay.fragment

import androidx.fragment.app.Fragment
import app.common.base.event.names.EventNames
import app.common.base.ui.unit.PaddingUnit
import app.analytics.throttle.EventDispatcher
import app.ads.config.AppConfig as FlowConfig
import app.scale.callback.Callback
import app.boot.monitor.PrefKeys
import app.navigation.builder.ExtraKeys
import app.navigation.builder.FragmentIntentBuilder
import app.proxy.flow.dispatch.FlowFragmentFactory
import app.proxy.flow.dispatch.FlowRouter.RouteRequest
import com.alibaba.android.arouter.launcher.ARouter
import app.lottie.strings.XorStrings
import strings.decoder.StringDecoder

class FlowPageCreator(val source: RouteRequest) : FlowFragmentFactory {

    override fun createFragment(item: FlowConfig.ConfigItem, callback: Callback): Fragment {
        val flowPath = source.toFlowPath()
        EventDispatcher.dispatchEvent(EventNames.routeStartEvent(), flowPath.getParam())

        val builder = PrefKeys.newSecondaryBuilder()
        val bytes = byteArrayOf()
        // The return value of decode is not kept, so the prefix is whatever bytes holds after the
        // call, read as UTF-8.
        EventNames.decode(bytes, 7)
        builder.log(
            String(bytes, Charsets.UTF_8)
                    + XorStrings.decode(byteArrayOf(), 45)
                    + flowPath.getFlowKey() + "]"
        )
        EventDispatcher.dispatchEvent(EventNames.routeReadyEvent(), flowPath.getParam())

        // The result of canNavigate is passed on as a boolean extra, so the target fragment
        // receives it with the flow path.
        val reason = source.request.canNavigate()
        // If navigation yields null or something that is not a Fragment, the safe cast gives null
        // and an exception is thrown instead of returning.
        return ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 38))
            .withSerializable(ExtraKeys.KEY_FLOW_PATH, flowPath)
            .withBoolean(StringDecoder.decode(byteArrayOf(), 11), reason)
            .navigation() as? Fragment
            ?: throw NullPointerException(XorStrings.decode(byteArrayOf(), 123))
    }

    override fun attach(builder: FragmentIntentBuilder) {
        builder.transition = 17
        builder.setAnimations(
            PaddingUnit.padding(),
            PaddingUnit.padding(),
            PaddingUnit.padding(),
            PaddingUnit.padding()
        )
        builder.isUseShadow = true
    }
}
