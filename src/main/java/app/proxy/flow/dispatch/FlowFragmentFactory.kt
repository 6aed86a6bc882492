package app.proxy.flow.dispatch

import androidx.fragment.app.Fragment
import app.ads.config.AppConfig.ConfigItem
import app.scale.callback.Callback
import app.navigation.builder.FragmentIntentBuilder

/**
 * 流程处理器接口
 */
interface FlowFragmentFactory {
    /**
     * 创建Fragment实例
     */
    fun createFragment(request: ConfigItem, callback: Callback): Fragment?

    fun attach(fragment: FragmentIntentBuilder)
}
