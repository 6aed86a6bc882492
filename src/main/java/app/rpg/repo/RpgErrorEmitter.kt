/*
 * Logs a flow's exception when the logging level allows it, then emits a fixed error event to the
 * collector.
 */
package app.rpg.repo

import app.core.lib.base.data.state.StateEvent
import lib.base.core.common.util.log.Logger
import app.logging.core.level.LogConfig
import app.security.StringCipher
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow 出错时按日志级别记录异常信息，并发出错误事件.
 */
class RpgErrorEmitter {

    suspend fun FlowCollector<StateEvent<Nothing>>.emitError(throwable: Throwable) {

        if (LogConfig.isLoggable(1)) {
            Logger.tag(StringCipher.decode(byteArrayOf(), 65) + FlowCollector::class.java.simpleName)
                .log(throwable.message?.toString())
        }

        // The emitted message is a fixed decoded string, so collectors never see the exception's
        // own message.
        emit(
            StateEvent.ResultError(
                StringCipher.decode(byteArrayOf(), 136)
            )
        )
    }
}
