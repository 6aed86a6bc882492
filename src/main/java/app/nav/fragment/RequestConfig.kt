package app.nav.fragment

import app.ads.config.TabSet
import app.base.ui.BaseActivity as PowerCfgState

/**
 * @Classname RequestConfig
 */
class RequestConfig(
    val scheduler: PowerCfgState,
    val callback: TabSet.TabEntry?,
) {
    val source: TabSet.TabEntry?
        get() = callback

    val config: TabSet.TabEntry
        get() = callback!!
}
