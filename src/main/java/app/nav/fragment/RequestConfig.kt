package app.nav.fragment

import app.ads.config.TabSet
import app.base.state.PowerCfgState

/**
 * @Classname RequestConfig
 */
class RequestConfig(
    val scheduler: PowerCfgState,
    val callback: TabSet.TabEntry?,
)
