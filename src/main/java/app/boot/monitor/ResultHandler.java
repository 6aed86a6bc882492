/*
 * Consumes a Boolean check result and acts on the host. A true result takes the logging and event
 * branch with payload code 5 and leaves host state untouched. A false result marks the host
 * pending, then calls flushPendingWork.
 */
package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import lib.base.core.common.util.log.Logger;

public final class ResultHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final TaskHost owner;
    public ResultHandler(TaskHost owner) { this.owner = owner; }
    @Override
    public final void accept(Object o) {
        final TaskHost host = owner;
        Boolean pass = (Boolean) o;
        if (pass) {
            Logger.DebugLogger logger = LogProvider.getLogger();
            // 逐字节异或还原字符串
            byte[] logBytes = {};
            for (int index = 25; index >= 1; index--) {
                logBytes[index] = (byte) (logBytes[index] ^ logBytes[index - 1]);
            }
            logBytes[0] = (byte) ((byte) 209 ^ logBytes[0]);
            logger.log(new String(logBytes, kotlin.text.Charsets.UTF_8));
            byte[] eventBytes = {};
            for (int index = 17; index >= 1; index--) {
                eventBytes[index] = (byte) (eventBytes[index] ^ eventBytes[index - 1]);
            }
            eventBytes[0] ^= (byte) 32;
            EventDispatcher.dispatchEvent(new String(eventBytes, kotlin.text.Charsets.UTF_8), host.buildPayload(5));
        }  else {
            // 进入挂起状态
            host.pending = true;
            host.flushPendingWork();
        }
    }
}
