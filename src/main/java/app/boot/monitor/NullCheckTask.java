/*
 * Runnable whose only effect is to throw NullPointerException when the held TaskHost is null.
 */
package app.boot.monitor;

import java.util.Objects;

public class NullCheckTask implements Runnable {

    public NullCheckTask(TaskHost context) {
        this.context = context;
    }

    public final TaskHost context;

    @Override
    public void run() {
        Objects.requireNonNull(context);
    }
}
