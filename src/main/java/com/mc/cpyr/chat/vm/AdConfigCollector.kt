/*
 * Collects a flow of StateEvent values and discards each one it receives.
 */
package com.mc.cpyr.chat.vm

import app.core.lib.base.data.state.StateEvent
import kotlinx.coroutines.flow.FlowCollector

class AdConfigCollector:FlowCollector<StateEvent<*>> {
    override suspend fun emit(value: StateEvent<*>) {
        // 收到的值不做处理
    }
}
