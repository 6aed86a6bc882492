/*
 * Runnable base that renames the current thread to a name built once from format and args, runs
 * execute, then restores the old name even if execute throws.
 */
package app.net.worker;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public abstract void execute();

    public NamedRunnable(String format, Object... args) {
        this.threadName = Strings.format(format, args);
    }

    @Override
    public final void run() {
        String name = Thread.currentThread().getName();
        Thread.currentThread().setName(this.threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(name);
        }
    }
}
