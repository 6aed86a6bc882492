/*
 * Supplies the fragment for a flow route. attach sets the transition, animations and stack flag on
 * the intent builder, and createFragment builds an AdPosition with a top and a bottom slot id. The
 * top slot gets a PathStatusListener holding the FlowPath taken from the route request, so its
 * status events carry that path's param. The bottom slot gets the shared DefaultStatusListener,
 * whose events carry no param. Both listeners choose events by the AdStatus ordinal and ignore
 * null or unlisted statuses.
 */
package app.ad.banner

import androidx.fragment.app.Fragment
import app.proxy.flow.dispatch.FlowFragmentFactory as FragmentFactory
import app.proxy.flow.dispatch.FlowRouter.RouteRequest
import app.ads.config.AppConfig.ConfigItem
import app.ui.model.ResultCallback
import app.analytics.throttle.EventDispatcher
import app.base.stat.StatKeys
import app.common.base.ui.unit.PaddingUnit as PageAnims
import app.navigation.builder.FragmentIntentBuilder
import app.scale.callback.Callback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowFragmentFactory(

    /**
     * 提供当前流程的 FlowPath，
     * 其 param 随广告状态事件一起上报。
     */
    private val dataSource: RouteRequest

) : FragmentFactory {

    /**
     * Runs once when the class is initialized and builds a string with the same chained XOR scheme
     * that createFragment uses.
     */
    companion object {
        init {
            // 异或解码字符串（结果未使用）
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (190 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    override fun attach(builder: FragmentIntentBuilder) {
        builder.transition = 17
        // All four animation slots get the same PageAnims.padding() value.
        builder.setAnimations(PageAnims.padding(), PageAnims.padding(), PageAnims.padding(), PageAnims.padding())
        builder.keepStack = true
    }

    /**
     * Builds both slot ids and the flow path, then passes them with the two listeners to
     * AdPosition.newInstance. Each call makes a new top listener, while the bottom listener object
     * is shared.
     */
    override fun createFragment(
        bannerSlot: ConfigItem,
        interactor: Callback
    ): Fragment {

        // 异或解码字符串
        val bottomBytes = byteArrayOf()
        // Walking from the last index down to 1 XORs each byte with its predecessor while that
        // predecessor is still unchanged, and byte 0 is then XORed with a fixed key. Running the
        // loop upwards would mix in bytes that were already changed.
        for (i in 9 downTo 1) {
            bottomBytes[i] = (bottomBytes[i].toInt() xor bottomBytes[i - 1].toInt()).toByte()
        }
        bottomBytes[0] = (bottomBytes[0].toInt() xor 15).toByte()
        val bottomId = String(bottomBytes, Charsets.UTF_8)

        // Obtained once per created fragment, so every later top-slot event reports the param of
        // this FlowPath.
        val flowPath = dataSource.toFlowPath()

        val topBytes = byteArrayOf()
        // Uses the same scheme as the bottom id, over indices 0 to 8 with its own key for byte 0.
        for (i in 8 downTo 1) {
            topBytes[i] = (topBytes[i].toInt() xor topBytes[i - 1].toInt()).toByte()
        }
        topBytes[0] = (topBytes[0].toInt() xor 116).toByte()
        val topId = String(topBytes, Charsets.UTF_8)

        return AdPosition.newInstance(
            topId = topId,
            bottomId = bottomId,
            topCallback = PathStatusListener(flowPath),
            bottomCallback = DefaultStatusListener
        )
    }

    /**
     * PathStatusListener
     *
     * 按广告状态上报事件，每个事件都附带 FlowPath 的 param。
     */
    class PathStatusListener(

        /**
         * 上报事件时使用其 param。
         */
        private val path: FlowPath

    ) : ResultCallback<AdStatus?> {

        /**
         * A null status sends nothing. A non-null status picks its branch by ordinal, and each
         * event is sent with path.getParam() read at send time.
         */
        override fun accept(status: AdStatus?) {

            if (status != null)
                when (status.ordinal) {
                    // Ordinal 3, the fourth declared constant, sends one event whose name is built
                    // with the chained XOR scheme over indices 0 to 11.
                    3 -> {
                        val bs = byteArrayOf()
                        for (i in 11 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 0).toByte()
                        EventDispatcher.dispatchEvent(
                            String(bs, Charsets.UTF_8),
                            path.getParam()
                        )
                    }

                    // Ordinal 4 fires three events in a fixed order: the first, second and third
                    // StatKeys key, each with the same param.
                    4 -> {
                        EventDispatcher.dispatchEvent(
                            StatKeys.firstKey(),
                            path.getParam()
                        )
                        EventDispatcher.dispatchEvent(
                            StatKeys.secondKey(),
                            path.getParam()
                        )
                        EventDispatcher.dispatchEvent(
                            StatKeys.thirdKey(),
                            path.getParam()
                        )
                    }

                    // Ordinal 6 sends one event. DefaultStatusListener has no branch for this
                    // ordinal.
                    6 -> {
                        val bs = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (213 xor bs[0].toInt()).toByte()
                        EventDispatcher.dispatchEvent(
                            String(bs, Charsets.UTF_8),
                            path.getParam()
                        )
                    }

                    else -> {}
                }

        }
    }

    /**
     * DefaultStatusListener
     *
     * 按广告状态上报不带 FlowPath 参数的事件。
     */
    object DefaultStatusListener : ResultCallback<AdStatus?> {
        /**
         * Sends events through onEvent with a name only. Ordinals 3 and 4 each send one event, and
         * any other ordinal or null sends nothing.
         */
        override fun accept(status: AdStatus?) {
            if (status != null)
                when (status.ordinal) {
                    3 -> {
                        val bs = byteArrayOf()
                        for (i in 14 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 158).toByte()
                        EventDispatcher.onEvent(String(bs, Charsets.UTF_8))
                    }
                    4 -> {
                        val bs = byteArrayOf()
                        for (i in 15 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (1 xor bs[0].toInt()).toByte()
                        EventDispatcher.onEvent(String(bs, Charsets.UTF_8))
                    }

                    else -> {}
                }
        }
    }

}
