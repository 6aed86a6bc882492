/*
 * Gates the stored action on the online config. The current session's secondary config must exist
 * and report enabled, and a missing session or config counts as disabled. When the gate is
 * enabled, the action runs on the calling thread and anything it throws propagates out of run.
 * When it is disabled, an event is dispatched with host payload code 131.
 */
package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import app.config.online.OnlineConfig;
import app.config.online.SessionManager;
import app.main.feature.config.online.model.SecondaryConfig;

/**
 * 配置开启时执行后续逻辑，否则派发事件
 */
public final class ConditionalStarter implements io.reactivex.rxjava3.functions.Action  {
    public final TaskHost host;
    public final io.reactivex.rxjava3.functions.Action action; // 待运行的后续逻辑

    public ConditionalStarter(TaskHost host, io.reactivex.rxjava3.functions.Action action) {
        this.host = host;
        this.action = action;
    }
    @Override
    public final void run() throws Throwable {
        final TaskHost host = this.host;
        final io.reactivex.rxjava3.functions.Action command = action;
        // 读取配置开关
        OnlineConfig currentSession = SessionManager.INSTANCE.getSession();
        // Either null link in this chain leaves enable false.
        SecondaryConfig secondaryConfig = currentSession != null ? currentSession.getSecondaryConfig() : null;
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
            EventDispatcher.dispatchEvent(new String(eventBytes, kotlin.text.Charsets.UTF_8), host.buildPayload(131));
        }
    }
}
