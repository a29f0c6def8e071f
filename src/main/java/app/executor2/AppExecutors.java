/*
 * Groups the executors the app hands out for each kind of work. The no-argument constructor builds
 * the defaults: a named single disk thread, a serial single thread, a fixed pool of three threads
 * for network, a single background thread, a main-thread handler and a scheduled pool of one
 * thread. The second constructor lets callers supply their own executors.
 */
package app.executor2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Global executor pools for the whole application.
 */
public class AppExecutors {

    public final Executor diskIO;

	public final Executor serialIO;

	public final ScheduledThreadPoolExecutor scheduledExecutor;

    public final Executor backgroundExecutor;

    public final Executor networkIO;

    public final Executor mainThread;

    public AppExecutors() {

		// The order matters here, because the constructor takes networkIO third and
		// backgroundExecutor fourth. The three-thread pool therefore becomes networkIO and the
		// SingleThreadExecutor becomes the background executor.
		this(
				new DatabaseExecutor(),
				new SerialExecutor(),
				Executors.newFixedThreadPool(3),
				new SingleThreadExecutor(),
				new MainThreadExecutor(),
				Executors.newScheduledThreadPool(1)
		);
    }

	public AppExecutors(
			Executor diskIO,
			Executor serialIO,
			Executor networkIO,
			Executor backgroundExecutor,
			Executor mainThreadExecutor,
			ScheduledExecutorService scheduledExecutor
	) {

        this.diskIO = diskIO;

        this.serialIO = serialIO;

        this.networkIO = networkIO;

        this.backgroundExecutor = backgroundExecutor;

        this.mainThread = mainThreadExecutor;

        // The supplied service must really be a ScheduledThreadPoolExecutor, or this cast throws
        // ClassCastException.
        this.scheduledExecutor = (ScheduledThreadPoolExecutor) scheduledExecutor;

        // Cancelled scheduled tasks leave the work queue right away instead of staying until their
        // delay runs out.
        this.scheduledExecutor.setRemoveOnCancelPolicy(true);
    }

    public Executor getDiskIO() {
        return diskIO;
    }

	public Executor getSerialIO() {
        return serialIO;
    }

    public Executor getNetworkIO() {
        return networkIO;
    }

	public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public Executor getMainThreadExecutor() {
        return mainThread;
    }
}
