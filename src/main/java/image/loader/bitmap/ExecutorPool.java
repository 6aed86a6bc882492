/*
 * Holds one lazily created thread pool that runs disk loads and image downloads.
 */
package image.loader.bitmap;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorPool {

    public static ExecutorPool instance;
    public ThreadPoolExecutor executor;

    public ExecutorPool(int corePoolSize, int maximumPoolSize) {
        // With a bounded queue of 50, threads beyond the 3 core ones are started only when the
        // queue is full, up to 12. When all 12 threads are busy and the queue is full, the default
        // policy rejects the task with RejectedExecutionException. Extra threads stop after 10
        // idle seconds.
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 10, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(50));
    }

    /**
     * Creates the pool on its first call and returns the same pool afterwards.
     */
    public static ExecutorPool getInstance() {
        if (instance == null)
            instance = new ExecutorPool(3, 12);
        return instance;

    }
}
