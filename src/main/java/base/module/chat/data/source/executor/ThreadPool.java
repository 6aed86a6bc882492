/*
 * Holds a shared lock object and a static slot for an executor holder, which records pool sizes
 * and a keep-alive time. The holder's executor starts null and is assigned by callers.
 */
package base.module.chat.data.source.executor;

import java.util.concurrent.ThreadPoolExecutor;

public final class ThreadPool {
    public static final Object LOCK = new Object();

    public static ExecutorHolder holder;

    /**
     * Private, so the class is never instantiated and carries only static members.
     */
    private ThreadPool() {
    }

    public static final class ExecutorHolder {
        public final int corePoolSize;
        public final int maximumPoolSize;
        public final long keepAliveTime;
        /**
         * Not final, unlike the settings above, so it can be assigned after the holder is
         * constructed.
         */
        public ThreadPoolExecutor executor;

        public ExecutorHolder(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }
    }
}
