/*
 * Shared error consumer that logs the whole throwable, not just its message, through logError
 * together with a fixed text built in the method.
 */
package app.boot.monitor;

import lib.base.core.common.util.log.Logger;

/** 记录错误 **/
public final class ErrorReporter implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    @Override
    public final void accept(Object o) {
        // Any non-Throwable argument fails this cast.
        Throwable throwable = (Throwable) o;
        Logger.DebugLogger logger = LogProvider.getLogger();
        // 逐字节异或还原字符串
        byte[] logBytes = {};
        for (int index = 16; index >= 1; index--) {
            logBytes[index] = (byte) (logBytes[index] ^ logBytes[index - 1]);
        }
        logBytes[0] = (byte) ((byte) 204 ^ logBytes[0]);
        logger.logError(throwable, new String(logBytes, kotlin.text.Charsets.UTF_8));
    }
}
