package app.boot.monitor;

import app.log.core.common.output.sink.api.AppLogger;

/** 记录错误 **/
public final class ErrorReporter implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2 {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        AppLogger logger = LogProvider.getLogger();
        // 逐字节异或还原字符串
        byte[] logBytes = {};
        for (int index = 16; index >= 1; index--) {
            logBytes[index] = (byte) (logBytes[index] ^ logBytes[index - 1]);
        }
        logBytes[0] = (byte) ((byte) 204 ^ logBytes[0]);
        logger.logError(throwable, new String(logBytes, o000o000.oOooo000.o0O000O0.o0O000O0));
    }
}
