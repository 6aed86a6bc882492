/*
 * Handles an exception raised while a flow runs. If log level 1 is enabled, it logs the
 * exception's message under a tag made of a decoded prefix plus the FlowCollector class name, then
 * emits an error event with a fixed decoded message.
 */
package app.rpg.repo

import app.logging.core.level.LogConfig
import app.core.lib.base.data.state.StateEvent
import lib.base.core.common.util.log.Logger
import app.security.strings.StringCodec
import kotlinx.coroutines.flow.FlowCollector

/**
 * 流异常处理
 * 按开关记录异常信息，并发送错误事件
 */
class CacheEntry {
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // 记录错误，发送错误事件
        if (LogConfig.isLoggable(1)) {
            Logger.create(StringCodec.decode(byteArrayOf(), 255) + FlowCollector::class.java.simpleName).log(error.message?.toString())
        }
        // The caught exception itself is not passed on, so collectors only ever see this fixed
        // error text.
        collector.emit(StateEvent.ResultError(StringCodec.decode(byteArrayOf(), 32)))
    }
}
