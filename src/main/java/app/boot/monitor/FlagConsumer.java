package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import lib.base.core.common.util.log.Logger;
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2;
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0;

public final class FlagConsumer implements oO0ooO0O_2 {

    public final TaskHost context;

    public final o0O000O0 onDone;

    public FlagConsumer(TaskHost context, o0O000O0 onDone) {
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final void accept(Object response) {
        TaskHost context = FlagConsumer.this.context;
        o0O000O0 onDone = FlagConsumer.this.onDone;
        boolean enabled = (Boolean) response;
        FlagState flagState = FlagState.INSTANCE;
        try {
            FlagState.store.setEnabled(enabled);
        } catch (Exception e) {
            Logger.error(e, "");
        }
        if (!enabled) {
            AppLaunchGate gate = AppLaunchGate.INSTANCE;
            Logger.DebugLogger logger = LogProvider.getDebugLogger();
            byte[] message = {};
            for (int pos = 13; pos >= 1; pos--) {
                message[pos] = (byte) (message[pos] ^ message[pos - 1]);
            }
            message[0] = (byte) (message[0] ^ 128);
            logger.record(new String(message, o000o000.oOooo000.o0O000O0.o0O000O0));
            byte[] eventName = {};
            for (int pos = 17; pos >= 1; pos--) {
                eventName[pos] = (byte) (eventName[pos] ^ eventName[pos - 1]);
            }
            eventName[0] = (byte) (eventName[0] ^ 32);
            EventDispatcher.dispatchEvent(new String(eventName, o000o000.oOooo000.o0O000O0.o0O000O0), context.buildPayload(3));
        }
        Logger.DebugLogger logger = LogProvider.getDebugLogger();
        byte[] message = {};
        for (int pos = 20; pos >= 1; pos--) {
            message[pos] = (byte) (message[pos] ^ message[pos - 1]);
        }
        message[0] = (byte) (message[0] ^ 144);
        logger.log(new String(message, o000o000.oOooo000.o0O000O0.o0O000O0));
        onDone.run();
    }
}
