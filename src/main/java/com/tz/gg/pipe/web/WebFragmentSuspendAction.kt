/*
 * Suspendable callback that calls goBack on the held PowerCfgState and ignores its argument.
 */
package com.tz.gg.pipe.web

import app.base.core.ui.view.fragment.PowerCfgState

class WebFragmentSuspendAction(private val powerCfgState: PowerCfgState) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        powerCfgState.goBack()
    }
}
