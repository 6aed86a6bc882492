/*
 * Picks which FlowFragmentFactory implementation builds the page for a route, by matching the url
 * of the wrapped config item against scheme constants and decoded keys. If no key matches, the
 * result is null. RouteRequest carries the config item along with a name, tag and enabled flag.
 * Each chosen factory receives that whole object, and RouteRequest can also turn itself into a
 * FlowPath.
 */
package app.proxy.flow.dispatch

import com.tz.gg.appproxy.config.bean.FlowPath
import app.common.encoding.strings.decoder.ByteStringDecoder
import app.ads.config.AppConfig.ConfigItem
import app.beacon.SchemeType
import app.ads.provider.AdFragmentProvider as DirectFlowFragmentFactory
import app.ad.overlay.fragment.FlowPageCreator
import app.ad.overlay.fragment.ProxyFlowPageFactory
import app.flow.ui.page.FlowPageFactory
import app.popup.factory.PlaqueFragmentFactory
import app.popup.factory.SplashFragmentFactory as PopupFragmentFactory
import app.ads.provider.StubAdFragmentProvider
import app.popup.scene.PopupSceneHandler
import codec.text.StringDecoder

object FlowRouter {

    /**
     * 创建流程路由处理器
     */
    fun createHandler(routeRequest: RouteRequest): FlowFragmentFactory? {
        // Only this item's url decides the branch; name, tag and enabled play no part in the
        // choice.
        val request = routeRequest.request

        // Kotlin tries branches top to bottom and takes the first match, so a key that equals an
        // earlier one never gets reached. The nested when runs only after every outer key has
        // failed.
        return when (request.url) {
            SchemeType.SchemeNames.PRIMARY -> ProxyFlowPageFactory(routeRequest)

            ByteStringDecoder.decode(byteArrayOf(), 230) -> PopupSceneHandler(routeRequest)

            ByteStringDecoder.decode(byteArrayOf(), 130) -> PopupSceneHandler(routeRequest)

            StringDecoder.decode(byteArrayOf(), 70) -> DirectFlowFragmentFactory(routeRequest)

            ByteStringDecoder.decode(byteArrayOf(), 111) -> FlowPageFactory(routeRequest)

            // These four distinct keys all share one factory.
            ByteStringDecoder.decode(byteArrayOf(), 198),
            StringDecoder.decode(byteArrayOf(), 98),
            StringDecoder.decode(byteArrayOf(), 197),
            ByteStringDecoder.decode(byteArrayOf(), 244) -> PlaqueFragmentFactory(routeRequest)

            SchemeType.SchemeNames.ALTERNATE -> StubAdFragmentProvider(routeRequest)

            ByteStringDecoder.decode(byteArrayOf(), 8) -> FlowPageCreator(routeRequest)

            // The tag goes onto the same ConfigItem that the returned FlowPageCreator gets through
            // routeRequest, so the factory sees the marked request.
            ByteStringDecoder.decode(byteArrayOf(), 224) -> {
                // 此类型先给请求打上标记
                request.setTag(
                    ByteStringDecoder.decode(byteArrayOf(), 123)
                )
                FlowPageCreator(routeRequest)
            }

            else -> when (request.url) {
                // A url that matches none of these keys returns null, so callers must handle the
                // case of no factory.
                StringDecoder.decode(byteArrayOf(), 34) -> PopupSceneHandler(routeRequest)

                ByteStringDecoder.decode(byteArrayOf(), 76) -> PopupSceneHandler(routeRequest)

                ByteStringDecoder.decode(byteArrayOf(), 171) -> PopupSceneHandler(routeRequest)

                StringDecoder.decode(byteArrayOf(), 194) -> PopupSceneHandler(routeRequest)

                StringDecoder.decode(byteArrayOf(), 55) -> PopupSceneHandler(routeRequest)

                StringDecoder.decode(byteArrayOf(), 213) -> PopupFragmentFactory(routeRequest)

                ByteStringDecoder.decode(byteArrayOf(), 53) -> PopupSceneHandler(routeRequest)

                ByteStringDecoder.decode(byteArrayOf(), 141) -> PopupSceneHandler(routeRequest)

                ByteStringDecoder.decode(byteArrayOf(), 139) -> PopupSceneHandler(routeRequest)

                else -> null
            }
        }
    }

    /**
     * The defaults for tag and enabled let callers pass only request and name; neither
     * createHandler nor toFlowPath reads enabled.
     */
    data class RouteRequest(
        val request: ConfigItem,
        val name: String,
        val tag: String = "",
        val enabled: Boolean = false
    ) {
        /**
         * orEmpty swaps a null pages value for an empty one, so FlowPath always gets a non-null
         * pages argument.
         */
        fun toFlowPath() = FlowPath(
            name,
            request.url,
            request.pages.orEmpty(),
            tag
        )
    }
}
