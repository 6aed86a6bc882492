/*
 * Startup entry that logs, clears context.pending, and assembles the boot chain. StartupTask gets
 * NoOpRunnable as its finally action and, as its follow-up, a ConditionalStarter wrapping a
 * CallableDispatcher wrapping ConditionalTask. The chain is wrapped in SafeRunnable and
 * TimedRunner and run immediately.
 */
package app.boot.monitor;

import lib.base.core.common.util.log.Logger;

public final class InitTask implements Runnable {

    public final TaskHost context;

    public InitTask(TaskHost context) {
        this.context = context;
    }

    @Override
    public final void run() {
        TaskHost context = InitTask.this.context;
        NoOpRunnable notifier = NoOpRunnable.INSTANCE;
        Logger.DebugLogger logger = LogProvider.getDebugLogger();
        byte[] message = {};
        for (int pos = 16; pos >= 1; pos--) {
            message[pos] = (byte) (message[pos] ^ message[pos - 1]);
        }
        message[0] = (byte) (message[0] ^ 87);
        logger.log(new String(message, kotlin.text.Charsets.UTF_8));
        // Cleared before the chain is built and run, so any part of the chain that reads it sees
        // false.
        context.pending = false;
        ConditionalTask conditionalTask = new ConditionalTask(context);
        CallableDispatcher callableDispatcher = new CallableDispatcher(context, conditionalTask);
        ConditionalStarter conditionalStarter = new ConditionalStarter(context, callableDispatcher);
        StartupTask startupTask = new StartupTask(context, notifier, conditionalStarter);
        // 保护层
        SafeRunnable safeRunnable = new SafeRunnable(startupTask);
        TimedRunner timedRunner = new TimedRunner(context, safeRunnable);
        // Any Throwable from the runner is printed and dropped, so run() itself does not throw
        // from this step.
        try {
            timedRunner.run();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
