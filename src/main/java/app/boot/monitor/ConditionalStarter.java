package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import app.boot.core.data.session.AppSession;
import app.config.online.SessionManager;
import app.ads.config.AppConfig;

/**
 * 配置开启时执行后续逻辑，否则派发事件
 */
public final class ConditionalStarter implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0  {
    public final TaskHost host;
    public final oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 action; // 待运行的后续逻辑

    public ConditionalStarter(TaskHost host, oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 action) {
        this.host = host;
        this.action = action;
    }
    @Override
    public final void run() throws Throwable {
        final TaskHost host = this.host;
        final oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 command = action;
        // 读取配置开关
        AppSession currentSession = SessionManager.INSTANCE.getSession();
        AppConfig secondaryConfig = currentSession != null ? currentSession.getSecondaryConfig() : null;
        boolean enable = secondaryConfig != null && secondaryConfig.isEnabled();
        if (enable) {
            command.run();
        } else {
            // 功能关闭，不运行后续逻辑
            byte[] eventBytes = {};
            for (int index = 17; index >= 1; index--) {
                eventBytes[index] = (byte) (eventBytes[index] ^ eventBytes[index - 1]);
            }
            eventBytes[0] = (byte) ((byte) 32 ^ eventBytes[0]);
            EventDispatcher.dispatchEvent(new String(eventBytes, o000o000.oOooo000.o0O000O0.o0O000O0), host.buildPayload(131));
        }
    }
}
