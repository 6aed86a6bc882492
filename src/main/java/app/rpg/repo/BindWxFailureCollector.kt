package app.rpg.repo

import kotlinx.coroutines.flow.FlowCollector
import app.common.lib.base.log.ResponseHolder
import app.core.lib.base.data.state.StateEvent
import app.core.util.log.LogSwitch
import app.security.strings.codec.impl.StringCodec
import codec.strings.StringDecoder

class BindWxFailureCollector {

    suspend operator fun invoke(collector: FlowCollector<StateEvent<*>>, error: Throwable) {
        // Failure is logged only when log level 1 is enabled
        if (LogSwitch.isEnabled(1)) {
            ResponseHolder.Logger2.tag(
                StringDecoder.decode(byteArrayOf(), 161) + FlowCollector::class.java.simpleName
            ).log(error.message?.toString())
        }
        collector.emit(StateEvent.ResultError(StringCodec.decode(byteArrayOf(), 77)))
    }
}
