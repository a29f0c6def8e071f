/*
 * Supplies the ExecutorFactory used to build thread pools through a replaceable static field that
 * starts as DEFAULT. The default factory creates single-thread pools whose thread ends after sixty
 * idle seconds.
 */
package threads;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool executor factory
 */
public abstract class ExecutorRegistry {
    public static final ExecutorFactory DEFAULT = new DefaultExecutorFactory();
    /**
     * volatile so that a replacement assigned on one thread is seen by getFactory on others.
     */
    public static volatile ExecutorFactory factory = DEFAULT;

    public static ExecutorFactory getFactory() {
        return factory;
    }

    public static class DefaultExecutorFactory implements ExecutorFactory {

        @Override
        public ExecutorService createExecutor(ThreadFactory factory, final ThreadPriority priority) {
            // Every executor from this factory has exactly one thread, so submitted tasks run one
            // at a time in queue order.
            return newExecutor(1, factory, priority);
        }

        public ExecutorService newExecutor(final int core, final ThreadFactory namedFactory, final ThreadPriority priority) {
            // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows
            // past core threads; extra tasks wait in the queue.
            final ThreadPoolExecutor executor = new ThreadPoolExecutor(core, core, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), namedFactory);
            // Lets even core threads end after the 60-second idle time, so an idle pool holds no
            // threads and starts a new one on the next task.
            executor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor, so callers cannot cast back to it to
            // change the pool size or timeout.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
