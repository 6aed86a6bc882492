/*
 * Thread factory that names each new thread with the given prefix and a running counter: prefix-1,
 * then prefix-2, and so on.
 */
package image.loader.bitmap;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class AdPosition implements ThreadFactory {
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;

    public AdPosition(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // getAndIncrement gives each number out once, even when threads are created concurrently.
        return new Thread(runnable, namePrefix + "-" + threadNumber.getAndIncrement());
    }
}
