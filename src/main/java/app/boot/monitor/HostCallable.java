/*
 * Reads the enabled flag stored in MmkvStore on every call and returns it as the Callable result.
 * The TaskHost is only kept in a public field.
 */
package app.boot.monitor;

import java.util.concurrent.Callable;

import app.storage.MmkvStore;

public final class HostCallable implements Callable<Boolean> {

    public final TaskHost context;

    public HostCallable(TaskHost context) {
        this.context = context;
    }

    @Override
    public Boolean call() {
        return MmkvStore.Companion.getInstance().isEnabled();
    }
}
