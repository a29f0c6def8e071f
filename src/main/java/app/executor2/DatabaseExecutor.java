/*
 * Runs database work one task at a time, in submission order, on a single thread named
 * databaseIO_Thread.
 */
package app.executor2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * General purpose database thread {@link Executor}.
 */
public class DatabaseExecutor implements Executor {

	public final Executor executor = Executors.newSingleThreadExecutor(DatabaseExecutor::newDatabaseThread);
		
	@Override
	public void execute(Runnable command) {
		executor.execute(command);
	}

	public static Thread newDatabaseThread(final Runnable runnable) {
		// Starting from the default factory keeps the thread non-daemon at normal priority. Only
		// its name changes.
		Thread thread = Executors.defaultThreadFactory().newThread(runnable);
		thread.setName("databaseIO_Thread");
		return thread;
	}
}
