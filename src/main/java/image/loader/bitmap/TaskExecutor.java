/*
 * Wraps one static thread pool behind a lazily created singleton. getExecutor changes the pool's
 * thread factory on every call, so only threads created afterwards get that prefix name. execute
 * drops the runnable without any error once the pool is shut down.
 */
package image.loader.bitmap;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {


    public static TaskExecutor instance;

    public static ThreadPoolExecutor executor;


    public TaskExecutor() {
        // With an unbounded LinkedBlockingQueue the pool never grows past its 6 core threads; the
        // maximum of 10 is never reached.
        executor = new ThreadPoolExecutor(
                6,
                10,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new AdPosition("ThreadExecutor")
        );
    }

    public static TaskExecutor getExecutor(String prefixName) {
        if (instance == null) instance = new TaskExecutor();

        // A new factory is used only for threads the pool creates after this call.
        if (executor != null) executor.setThreadFactory(new AdPosition(prefixName));
        return instance;
    }

    public void execute(Runnable runnable) {
        if (executor != null && !executor.isShutdown()) executor.execute(runnable);
    }
}
