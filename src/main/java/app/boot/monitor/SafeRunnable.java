/*
 * Wraps an Action so that any Throwable it throws, Errors included, is caught and dropped, and run
 * never throws.
 */
package app.boot.monitor;

import io.reactivex.rxjava3.functions.Action;

public final class SafeRunnable implements Action {

    public final Action task;

    public SafeRunnable(Action task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Action task = SafeRunnable.this.task;
        try {
            task.run();
        } catch (Throwable e) {
            // 忽略任务异常
        }
    }
}
