/*
 * Handles the loaded enabled flag by first persisting it to MmkvStore and logging, rather than
 * propagating, any write failure. When the flag is false, it records a debug message and
 * dispatches an event built with payload 3. In every case that reaches the end, it logs and then
 * runs onDone.
 */
package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import lib.base.core.common.util.log.Logger;
import app.main.feature.boot.monitor.AppHolder;
import app.storage.MmkvStore;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class FlagConsumer implements Consumer {

    public final TaskHost context;

    public final Action onDone;

    public FlagConsumer(TaskHost context, Action onDone) {
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final void accept(Object response) throws Throwable {
        TaskHost context = FlagConsumer.this.context;
        Action onDone = FlagConsumer.this.onDone;
        boolean enabled = (Boolean) response;
        MmkvStore flagState = MmkvStore.Companion.getInstance();
        // The storage failure is swallowed so reporting and onDone still happen when the write
        // throws.
        try {
            flagState.setEnabled(enabled);
        } catch (Exception e) {
            Logger.error(e, "");
        }
        // Only the disabled case records and reports; an enabled value goes straight to the final
        // log and onDone.
        if (!enabled) {
            AppHolder gate = AppHolder.INSTANCE;
            Logger.DebugLogger logger = LogProvider.getDebugLogger();
            byte[] message = {};
            for (int pos = 13; pos >= 1; pos--) {
                message[pos] = (byte) (message[pos] ^ message[pos - 1]);
            }
            message[0] = (byte) (message[0] ^ 128);
            logger.record(new String(message, kotlin.text.Charsets.UTF_8));
            byte[] eventName = {};
            for (int pos = 17; pos >= 1; pos--) {
                eventName[pos] = (byte) (eventName[pos] ^ eventName[pos - 1]);
            }
            eventName[0] = (byte) (eventName[0] ^ 32);
            EventDispatcher.dispatchEvent(new String(eventName, kotlin.text.Charsets.UTF_8), context.buildPayload(3));
        }
        Logger.DebugLogger logger = LogProvider.getDebugLogger();
        byte[] message = {};
        for (int pos = 20; pos >= 1; pos--) {
            message[pos] = (byte) (message[pos] ^ message[pos - 1]);
        }
        message[0] = (byte) (message[0] ^ 144);
        logger.log(new String(message, kotlin.text.Charsets.UTF_8));
        // onDone runs last, after the flag is stored and logged; StartupTask passes the same
        // action to ErrorConsumer, so the follow-up runs on both success and failure.
        onDone.run();
    }
}
