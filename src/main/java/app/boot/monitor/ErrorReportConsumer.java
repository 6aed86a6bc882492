package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import support.logging.AppLogger;

public final class ErrorReportConsumer implements oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2
{
    public final TaskHost owner;

    @Override
    public final void accept(final Object result) {
        final TaskHost host = this.owner;
        final Throwable error = (Throwable) result;
        byte[] event = {};
        // each byte is chained with the previous one, the first with a fixed key
        for (int index = 17; index >= 1; index--) {
            event[index] = (byte) (event[index] ^ event[index - 1]);
        }
        event[0] = (byte) ((byte) 32 ^ event[0]);
        EventDispatcher.dispatchEvent(new String(event, o000o000.oOooo000.o0O000O0.o0O000O0), host.eventPayload(6));
        AppLogger logger = LogProvider.get();
        byte[] message = {};
        for (int index = 14; index >= 1; index--) {
            message[index] = (byte) (message[index] ^ message[index - 1]);
        }
        message[0] = (byte) ((byte) 189 ^ message[0]);
        logger.logError(error, new String(message, o000o000.oOooo000.o0O000O0.o0O000O0));
        Logger2.AppContextHolder.reportError(error);
    }

    public ErrorReportConsumer(final TaskHost owner) {
        this.owner = owner;
    }
}
