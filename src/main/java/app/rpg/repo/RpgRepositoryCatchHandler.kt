/*
 * Handles a throwable caught in a flow of state events by logging its message when allowed and
 * then emitting a ResultError, so collectors receive a failure state rather than the exception.
 */
package app.rpg.repo

import app.logging.core.level.LogConfig
import app.core.lib.base.data.state.StateEvent.ResultError
import app.core.lib.base.data.state.StateEvent
import lib.base.core.common.util.log.Logger as Logger2
import kotlinx.coroutines.flow.FlowCollector
import textcodec.runtime.StringDecoder

// ===========================================================================================================
// FlowCollector                      キャッチエラーハンドラ
// ===========================================================================================================
class RpgRepositoryCatchHandler {
    suspend operator fun invoke(
        collector: FlowCollector<StateEvent<*>>,
        e: Throwable,
    ) {
        // Logging runs only when level 1 is loggable; the emit below happens either way.
        if (LogConfig.isLoggable(1)) {
            Logger2.forTag(StringDecoder.decode(byteArrayOf(), 20) + FlowCollector::class.java.simpleName).log(
                e.message?.toString()
            )
        }
        // The error text is a fixed decoded string, so the exception's own message never reaches
        // the collector.
        collector.emit(ResultError(message = StringDecoder.decode(byteArrayOf(), 234)))
    }
}
