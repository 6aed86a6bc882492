package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import app.log.core.common.output.sink.api.AppLogger;

/**
 * 结果为 true 时执行后续逻辑，否则记录日志并派发事件
 */
public final class ConditionalRunner  implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2 {
    public final TaskHost owner;
    public final oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 action; // 待运行的后续逻辑
    public ConditionalRunner(TaskHost owner, oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 action) { this.owner = owner; this.action = action;}
    @Override
    public final void accept(Object o) {
        final TaskHost host = owner;
        final oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 command = action;
        Boolean permitted = (Boolean) o;
        if (!permitted) {
            AppLogger logger = LogProvider.getLogger();
            // 逐字节异或还原字符串
            byte[] logBytes = {};
            for (int index = 10; index >= 1; index--) {
                logBytes[index] = (byte) (logBytes[index] ^ logBytes[index - 1]);
            }
            logBytes[0] = (byte) ((byte) 232 ^ logBytes[0]);
            logger.log(new String(logBytes, o000o000.oOooo000.o0O000O0.o0O000O0));
            byte[] eventBytes = {};
            for (int index = 17; index >= 1; index--) {
                eventBytes[index] = (byte) (eventBytes[index] ^ eventBytes[index - 1]);
            }
            eventBytes[0] = (byte) ((byte) 32 ^ eventBytes[0]);
            EventDispatcher.dispatchEvent(new String(eventBytes, o000o000.oOooo000.o0O000O0.o0O000O0), host.buildPayload(4));
            return;
        }
        try {
            command.run();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
