package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import app.analytics.throttle.EventThrottle;
import oO00o00O.o0O000O0.o0O000O0.oOoOoOo.oooOOooo_2;
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0;

public final class ConditionalTask implements o0O000O0 {

    public final TaskHost context;

    public ConditionalTask(TaskHost context) {
        this.context = context;
    }

    @Override
    public final void run() {
        TaskHost context = ConditionalTask.this.context;
        if (EventThrottle.isPackageFlagged()) {
            EventThrottle.reportEvent(11);
            byte[] eventName = {};
            for (int pos = 17; pos >= 1; pos--) {
                eventName[pos] = (byte) (eventName[pos] ^ eventName[pos - 1]);
            }
            eventName[0] = (byte) (eventName[0] ^ 32);
            EventDispatcher.dispatchEvent(new String(eventName, o000o000.oOooo000.o0O000O0.o0O000O0), context.buildPayload(238));
        } else {
            AppLaunchGate gate = AppLaunchGate.INSTANCE;
            long now = System.currentTimeMillis();
            oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oO0ooO0O.oO0ooO0O.o0O000O0 flagSource =
                new oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oO0ooO0O.oO0ooO0O.o0O000O0<>(BooleanSubscriber.INSTANCE);
            oooOOooo_2 timeSource =
                new oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oO0ooO0O.oO0ooO0O.o0O000O0<>(LongSubscriber.INSTANCE);
            oooOOooo_2.oOooooo(
                    flagSource,
                    timeSource.oo0o0OOO(new DayElapsedFunction(context, now)),
                    new BooleanOrFunction(context)
                )
                .oo0o0OoO(oO00o00O.o0O000O0.o0O000O0.o0O000O0.oo000Ooo.oOoOoOo.o0O000O0())
                .oOooO00(Boolean.FALSE)
                .oo00OOOO(new ResultHandler(context), AwardHolder.dialog);
        }
    }
}
