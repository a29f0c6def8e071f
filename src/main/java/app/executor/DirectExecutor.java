/*
 * Executor that runs each task at once on the calling thread, so any exception a task throws
 * reaches the caller of execute.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor INSTANCE;

    public static Executor getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (DirectExecutor.class) {
            // The same double-checked locking ensures that only one instance is ever stored.
            if (INSTANCE == null) {
                INSTANCE = new DirectExecutor();
            }
        }
        return INSTANCE;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
