package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import app.log.core.common.output.sink.api.AppLogger;

public final class ResultHandler implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2 {
    public final TaskHost owner;
    public ResultHandler(TaskHost owner) { this.owner = owner; }
    @Override
    public final void accept(Object o) {
        final TaskHost host = owner;
        Boolean pass = (Boolean) o;
        if (pass) {
            AppLogger logger = LogProvider.getLogger();
            // 逐字节异或还原字符串
            byte[] logBytes = {};
            for (int index = 25; index >= 1; index--) {
                logBytes[index] = (byte) (logBytes[index] ^ logBytes[index - 1]);
            }
            logBytes[0] = (byte) ((byte) 209 ^ logBytes[0]);
            logger.log(new String(logBytes, o000o000.oOooo000.o0O000O0.o0O000O0));
            byte[] eventBytes = {};
            for (int index = 17; index >= 1; index--) {
                eventBytes[index] = (byte) (eventBytes[index] ^ eventBytes[index - 1]);
            }
            eventBytes[0] ^= (byte) 32;
            EventDispatcher.dispatchEvent(new String(eventBytes, o000o000.oOooo000.o0O000O0.o0O000O0), host.buildPayload(5));
        }  else {
            // 进入挂起状态
            host.pending = true;
            host.flushPendingWork();
        }
    }
}
