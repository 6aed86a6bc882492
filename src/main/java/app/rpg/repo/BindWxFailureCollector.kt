/*
 * Turns a caught throwable into a state event: its message may be logged, then one ResultError
 * with decoded text is emitted to the collector.
 */
package app.rpg.repo

import kotlinx.coroutines.flow.FlowCollector
import lib.base.core.common.util.log.Logger
import app.core.lib.base.data.state.StateEvent
import app.logging.core.level.LogConfig as LogSwitch
import app.security.strings.codec.impl.StringCodec
import codec.strings.StringDecoder

class BindWxFailureCollector {

    suspend operator fun invoke(collector: FlowCollector<StateEvent<*>>, error: Throwable) {
        // Failure is logged only when log level 1 is enabled
        if (LogSwitch.isLoggable(1)) {
            // The tag prefix is decoded with StringDecoder and joined with the simple name
            // FlowCollector.
            Logger.tag(
                StringDecoder.decode(byteArrayOf(), 161) + FlowCollector::class.java.simpleName
            ).log(error.message?.toString())
        }
        // Unlike the log tag, this error text is decoded with StringCodec.
        collector.emit(StateEvent.ResultError(StringCodec.decode(byteArrayOf(), 77)))
    }
}
