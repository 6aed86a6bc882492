package app.boot.monitor;

import app.analytics.throttle.AppProxy;
import app.boot.core.data.session.AppSession;
import app.config.online.SessionManager;
import app.ads.config.AppConfig;
import app.log.core.common.output.sink.api.AppLogger;

/**
 * 按配置的延迟检查上次启动时间，再把结果交给 ConditionalRunner
 */
public final class TimedRunner implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 {
    public final TaskHost host;
    public final oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 action; // 待运行的后续逻辑

    public TimedRunner(TaskHost host, oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void run() {
        final TaskHost host = this.host;
        final oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 action = this.action;
        long waitDelay = -1;
        // 安全获取延迟时间
        AppSession currentSession = SessionManager.INSTANCE.getSession();
        AppConfig secondaryConfig = currentSession != null ? currentSession.getSecondaryConfig() : null;
        if (secondaryConfig != null) {
            waitDelay = secondaryConfig.getDelayMillis();
        }

        oO00o00O.o0O000O0.o0O000O0.oOoOoOo.oO0oo0 delayObs;
        if (waitDelay > 0) {
            delayObs = AppProxy.INSTANCE.getLastLaunchTime()
                    .oo0o0OOO(new TimeDelayedCheck<>(waitDelay))
                    .oOooO00(Boolean.TRUE)
                    .o0OOOoo0();
        } else {
            AppLogger logger = LogProvider.INSTANCE.currentLogger();
            // 逐字节异或还原字符串
            byte[] logBytes = {};
            for (int index = 22; index >= 1; index--) {
                logBytes[index] = (byte) (logBytes[index] ^ logBytes[index - 1]);
            }
            logBytes[0] = (byte) ((byte) 19 ^ logBytes[0]);
            logger.record(new String(logBytes, o000o000.oOooo000.o0O000O0.o0O000O0));
            delayObs = oO00o00O.o0O000O0.o0O000O0.oOoOoOo.oO0oo0.o0OOOoo0(Boolean.TRUE);
        }

        delayObs.oO0oo0(new ConditionalRunner(host, action), IgnoreErrorConsumer.INSTANCE);
    }
}
