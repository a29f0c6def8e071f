/*
 * Supplies one process-wide Executor, created lazily on the first getInstance call, that forwards
 * every task to a fixed pool of two named threads.
 */
package app.executor;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraXIoExecutor implements Executor {

    public static volatile Executor INSTANCE;

    /**
     * With two threads, at most two tasks run at once, and later tasks wait in the pool's queue.
     */
    public final ExecutorService executorService =
        Executors.newFixedThreadPool(
            2,
            new ThreadFactory() {
                public final AtomicInteger threadCount = new AtomicInteger(0);

                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable);
                    thread.setName(
                        String.format(Locale.US, "CameraX-camerax_io_%d", threadCount.getAndIncrement()));
                    return thread;
                }
            });

    public static Executor getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        // The volatile read lets the fast path skip the lock. The second check inside the lock
        // stops two racing threads from each creating a pool.
        synchronized (CameraXIoExecutor.class) {
            if (INSTANCE == null) {
                INSTANCE = new CameraXIoExecutor();
            }
        }
        return INSTANCE;
    }

    @Override
    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }
}
