/*
 * Chooses between two startup paths. When EventThrottle reports the package flagged, it reports
 * code 11 and dispatches an event built with payload 238. Otherwise it zips a Boolean source with
 * a timestamp source that DayElapsedFunction maps to a Boolean. The two are combined with OR and
 * the result is delivered on the main thread to ResultHandler.
 */
package app.boot.monitor;

import app.analytics.throttle.EventDispatcher;
import app.analytics.throttle.EventThrottle;
import app.main.feature.boot.monitor.AppHolder;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;

public final class ConditionalTask implements Action {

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
            EventDispatcher.dispatchEvent(new String(eventName, kotlin.text.Charsets.UTF_8), context.buildPayload(238));
        } else {
            AppHolder gate = AppHolder.INSTANCE;
            // Captured once before subscribing, so the 24-hour comparison uses the time this task
            // ran, not the time the timestamp arrives.
            long now = System.currentTimeMillis();
            Maybe flagSource =
                Maybe.create(BooleanSubscriber.INSTANCE);
            Maybe timeSource =
                Maybe.create(LongSubscriber.INSTANCE);
            // zip emits only when both Maybes emit a value; if either completes empty,
            // ResultHandler is not called, and any error upstream becomes false.
            Maybe.zip(
                    flagSource,
                    timeSource.map(new DayElapsedFunction(context, now)),
                    new BooleanOrFunction(context)
                )
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorReturnItem(Boolean.FALSE)
                .subscribe(new ResultHandler(context), ErrorReporter.INSTANCE);
        }
    }
}
