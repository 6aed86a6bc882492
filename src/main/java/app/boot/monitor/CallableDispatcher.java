package app.boot.monitor;

import app.analytics.throttle.AppProxy;
import java.util.concurrent.Callable;

/**
 * 读取 AppProxy 的就绪状态，并把结果交给 ReadyStateHandler
 */
public final class CallableDispatcher implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 {
    public final TaskHost host;
    public final oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 action; // 待运行的后续逻辑

    public CallableDispatcher(TaskHost host, oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void run() {
        final TaskHost host = this.host;
        final oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0 action = this.action;
        Callable callable = AppProxy.INSTANCE::isReady;
        oO00o00O.o0O000O0.o0O000O0.oOooO00.o0O000O0.o00o0O0O(
                        new oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oO0ooO0O.o0oOoOOO.oo0OO000<>(callable))
                .o00oo00O(oO00o00O.o0O000O0.o0O000O0.oo00OOOO.o0O000O0.oo000Ooo_3)
                .oo0Ooo0o(oO00o00O.o0O000O0.o0O000O0.o0O000O0.oo000Ooo.oOoOoOo.o0O000O0())
                .oOooo000(new ReadyStateHandler(host, action),
                        oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oOoOoOo.o0O000O0.oO0ooO0O_4,
                        oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oOoOoOo.o0O000O0.oo000Ooo);
    }
}
