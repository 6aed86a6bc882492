package app.boot.monitor;

import java.util.Objects;

import oO00o00O.o0O000O0.o0O000O0.oOoOoOo.oooOOooo_2;
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0;

public final class StartupTask implements o0O000O0 {

    public final TaskHost context;

    public final o0O000O0 onFinally;

    public final o0O000O0 onError;

    public StartupTask(TaskHost context, o0O000O0 onFinally, o0O000O0 onError) {
        this.context = context;
        this.onFinally = onFinally;
        this.onError = onError;
    }

    @Override
    public final void run() {
        TaskHost context = StartupTask.this.context;
        o0O000O0 onFinally = StartupTask.this.onFinally;
        o0O000O0 onError = StartupTask.this.onError;
        oooOOooo_2 enabledState = AppLaunchGate.INSTANCE.loadEnabledState();
        HostCallable hostCallable = new HostCallable(context);
        oooOOooo_2 withDefault = new oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oO0ooO0O.oO0ooO0O.oo000Ooo<>(enabledState,
                hostCallable).oOooO00(Boolean.FALSE);
        Objects.requireNonNull(onFinally, "onFinally is null");
        new oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oO0ooO0O.oO0ooO0O.oOoOoOo<>(withDefault, onFinally)
            .oo00OOOO(new FlagConsumer(context, onError), new ErrorConsumer(onError));
    }
}
