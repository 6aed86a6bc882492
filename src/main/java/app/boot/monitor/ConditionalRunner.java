/*
 * Consumes a Boolean gate result from CallableDispatcher or TimedRunner. On true it runs the
 * stored action and prints the stack trace of any throwable, so a failure there does not reach the
 * emitting stream. On false it skips the action, takes the logging and event branch with host
 * payload code 4, and returns.
 */
package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import lib.base.core.common.util.log.Logger;

/**
 * 结果为 true 时执行后续逻辑，否则记录日志并派发事件
 */
public final class ConditionalRunner  implements io.reactivex.rxjava3.functions.Consumer {
    public final TaskHost owner;
    public final io.reactivex.rxjava3.functions.Action action; // 待运行的后续逻辑
    public ConditionalRunner(TaskHost owner, io.reactivex.rxjava3.functions.Action action) { this.owner = owner; this.action = action;}
    @Override
    public final void accept(Object o) {
        final TaskHost host = owner;
        final io.reactivex.rxjava3.functions.Action command = action;
        // Both the cast and the unboxing in the test expect a non-null Boolean; null or another
        // type throws here.
        Boolean permitted = (Boolean) o;
        if (!permitted) {
            Logger.DebugLogger logger = LogProvider.getLogger();
            // 逐字节异或还原字符串
            byte[] logBytes = {};
            for (int index = 10; index >= 1; index--) {
                logBytes[index] = (byte) (logBytes[index] ^ logBytes[index - 1]);
            }
            logBytes[0] = (byte) ((byte) 232 ^ logBytes[0]);
            logger.log(new String(logBytes, kotlin.text.Charsets.UTF_8));
            byte[] eventBytes = {};
            for (int index = 17; index >= 1; index--) {
                eventBytes[index] = (byte) (eventBytes[index] ^ eventBytes[index - 1]);
            }
            eventBytes[0] = (byte) ((byte) 32 ^ eventBytes[0]);
            EventDispatcher.dispatchEvent(new String(eventBytes, kotlin.text.Charsets.UTF_8), host.buildPayload(4));
            return;
        }
        // Catching Throwable keeps even errors from the action away from the caller.
        try {
            command.run();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
