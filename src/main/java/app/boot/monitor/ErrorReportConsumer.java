/*
 * Handles an error delivered to an RxJava consumer in three steps. It dispatches an analytics
 * event with the owner's payload for argument 6, writes the error to the debug logger with a fixed
 * message, then passes it to Logger2.AppContextHolder.reportError.
 */
package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import lib.base.core.common.util.log.Logger;

public final class ErrorReportConsumer implements io.reactivex.rxjava3.functions.Consumer
{
    public final TaskHost owner;

    @Override
    public final void accept(final Object result) {
        final TaskHost host = this.owner;
        // The item must be a Throwable; any other type makes this cast throw ClassCastException
        // before anything is dispatched, logged or reported.
        final Throwable error = (Throwable) result;
        byte[] event = {};
        // each byte is chained with the previous one, the first with a fixed key
        for (int index = 17; index >= 1; index--) {
            event[index] = (byte) (event[index] ^ event[index - 1]);
        }
        event[0] = (byte) ((byte) 32 ^ event[0]);
        EventDispatcher.dispatchEvent(new String(event, kotlin.text.Charsets.UTF_8), host.eventPayload(6));
        Logger.DebugLogger logger = LogProvider.get();
        byte[] message = {};
        for (int index = 14; index >= 1; index--) {
            message[index] = (byte) (message[index] ^ message[index - 1]);
        }
        message[0] = (byte) ((byte) 189 ^ message[0]);
        logger.logError(error, new String(message, kotlin.text.Charsets.UTF_8));
        Logger2.AppContextHolder.reportError(error);
    }

    public ErrorReportConsumer(final TaskHost owner) {
        this.owner = owner;
    }
}
