/*
 * Acts as an RxJava consumer of a Boolean result. On true it runs the stored action. On false it
 * writes a debug log line and dispatches an analytics event whose payload comes from the owning
 * TaskHost with argument 2.
 */
package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import lib.base.core.common.util.log.Logger;

public final class ConditionalRunConsumer implements io.reactivex.rxjava3.functions.Consumer
{
    public final TaskHost owner;
    public final Runnable action;

    @Override
    public final void accept(final Object result) {
        final TaskHost host = this.owner;
        final Runnable task = this.action;
        // The cast assumes the emitted item is a Boolean; a null item would throw a
        // NullPointerException when unboxed by the check below.
        final Boolean value = (Boolean) result;
        if (!value) {
            Logger.DebugLogger logger = LogProvider.get();
            byte[] message = {};
            // each byte is chained with the previous one, the first with a fixed key
            for (int index = 33; index >= 1; index--) {
                message[index] = (byte) (message[index] ^ message[index - 1]);
            }
            message[0] = (byte) ((byte) 151 ^ message[0]);
            logger.log(new String(message, kotlin.text.Charsets.UTF_8));
            byte[] event = {};
            for (int index = 17; index >= 1; index--) {
                event[index] = (byte) (event[index] ^ event[index - 1]);
            }
            event[0] = (byte) ((byte) 32 ^ event[0]);
            EventDispatcher.dispatchEvent(new String(event, kotlin.text.Charsets.UTF_8), host.eventPayload(2));
        }
        else {
            // Only a true result reaches the action, and the consumer keeps no state between
            // calls, so each call is independent.
            task.run();
        }
    }

    public ConditionalRunConsumer(final TaskHost owner, final Runnable action) {
        this.owner = owner;
        this.action = action;
    }
}
