/*
 * Error callback that ignores the Throwable and runs the wrapped Action, so a failed stream still
 * triggers the follow-up action.
 */
package app.boot.monitor;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public final Action task;

    public ErrorConsumer(Action task) {
        this.task = task;
    }

    @Override
    public final void accept(Object throwable) throws Throwable {
        Action task = ErrorConsumer.this.task;
        Throwable error = (Throwable) throwable;
        task.run();
    }
}
