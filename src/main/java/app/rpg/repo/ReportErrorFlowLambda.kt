/*
 * Handles a flow failure by logging the throwable's message, only when level 1 is loggable, then
 * emitting a fixed error message instead of that message.
 */
package app.rpg.repo

import kotlinx.coroutines.flow.FlowCollector
import app.logging.core.level.LogConfig as DebugFlags
import app.core.lib.base.data.state.StateEvent
import lib.base.core.common.util.log.Logger
import app.util.text.codec.strings.StringCodec
import lib.tofu.TofuInventory

/**
 * Implementing the suspend function type lets an instance be passed directly where a handler is
 * expected.
 */
class ReportErrorFlowLambda : suspend (FlowCollector<StateEvent<*>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<StateEvent<*>>, error: Throwable) {
        if (DebugFlags.isLoggable(1)) Logger.tag(StringCodec.decode(byteArrayOf(), 168) + FlowCollector::class.java.simpleName).debug(error.message?.toString())
        collector.emit(StateEvent.ResultError(TofuInventory.decode(byteArrayOf(), 189)))
    }
}
