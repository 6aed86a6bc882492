/*
 * Suspends while a StateEvent flow runs to completion, discarding every value through
 * AdConfigCollector.
 */
package com.mc.cpyr.chat.vm

import app.core.lib.base.data.state.StateEvent
import kotlinx.coroutines.flow.Flow

internal suspend fun adConfigLaunch(adConfigFlow: Flow<StateEvent<*>>) {
    adConfigFlow.collect(AdConfigCollector())

}
