/*
 * Decides from the configured delay and the last launch time whether the action may run, and
 * passes that Boolean to a ConditionalRunner. With a positive delay, the last launch time is
 * mapped through TimeDelayedCheck, and errors there become true. Otherwise, including when there
 * is no session or config, it logs and passes true at once.
 */
package app.boot.monitor;

import app.analytics.throttle.AppProxy;
import app.config.online.OnlineConfig;
import app.config.online.SessionManager;
import app.main.feature.config.online.model.SecondaryConfig;
import lib.base.core.common.util.log.Logger;

/**
 * 按配置的延迟检查上次启动时间，再把结果交给 ConditionalRunner
 */
public final class TimedRunner implements io.reactivex.rxjava3.functions.Action {
    public final TaskHost host;
    public final io.reactivex.rxjava3.functions.Action action; // 待运行的后续逻辑

    public TimedRunner(TaskHost host, io.reactivex.rxjava3.functions.Action action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void run() {
        final TaskHost host = this.host;
        final io.reactivex.rxjava3.functions.Action action = this.action;
        // -1 marks that no delay is configured; zero or negative config values take the same path.
        long waitDelay = -1;
        // 安全获取延迟时间
        OnlineConfig currentSession = SessionManager.INSTANCE.getSession();
        SecondaryConfig secondaryConfig = currentSession != null ? currentSession.getSecondaryConfig() : null;
        if (secondaryConfig != null) {
            waitDelay = secondaryConfig.getDelayMillis();
        }

        io.reactivex.rxjava3.core.Single delayObs;
        if (waitDelay > 0) {
            delayObs = AppProxy.INSTANCE.getLastLaunchTime()
                    .map(new TimeDelayedCheck<>(waitDelay))
                    .onErrorReturnItem(Boolean.TRUE)
                    .toSingle();
        } else {
            Logger.DebugLogger logger = LogProvider.INSTANCE.currentLogger();
            // 逐字节异或还原字符串
            byte[] logBytes = {};
            for (int index = 22; index >= 1; index--) {
                logBytes[index] = (byte) (logBytes[index] ^ logBytes[index - 1]);
            }
            logBytes[0] = (byte) ((byte) 19 ^ logBytes[0]);
            logger.record(new String(logBytes, kotlin.text.Charsets.UTF_8));
            delayObs = io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
        }

        delayObs.subscribe(new ConditionalRunner(host, action), IgnoreErrorConsumer.INSTANCE);
    }
}
