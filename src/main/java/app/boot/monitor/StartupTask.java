/*
 * Loads the enabled state from AppHolder, falling back to HostCallable's value when that Maybe is
 * empty and to false on error. The Boolean is then passed to FlagConsumer. onFinally runs once the
 * stream terminates, and onError is the follow-up that both consumers run.
 */
package app.boot.monitor;

import java.util.Objects;

import app.main.feature.boot.monitor.AppHolder;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;

public final class StartupTask implements Action {

    public final TaskHost context;

    public final Action onFinally;

    public final Action onError;

    public StartupTask(TaskHost context, Action onFinally, Action onError) {
        this.context = context;
        this.onFinally = onFinally;
        this.onError = onError;
    }

    @Override
    public final void run() {
        TaskHost context = StartupTask.this.context;
        Action onFinally = StartupTask.this.onFinally;
        Action onError = StartupTask.this.onError;
        Maybe enabledState = AppHolder.INSTANCE.loadEnabledState();
        HostCallable hostCallable = new HostCallable(context);
        // The empty fallback is applied before onErrorReturnItem, so an error from either the
        // stored state or the fallback yields false.
        Maybe withDefault = enabledState.switchIfEmpty(Maybe.fromCallable(
                hostCallable)).onErrorReturnItem(Boolean.FALSE);
        Objects.requireNonNull(onFinally, "onFinally is null");
        withDefault.doFinally(onFinally)
            .subscribe(new FlagConsumer(context, onError), new ErrorConsumer(onError));
    }
}
