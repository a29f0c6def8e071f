/*
 * Runs submitted commands one at a time on a single background thread, in the order they were
 * submitted.
 */
package app.executor2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SerialExecutor implements Executor {

	public final Executor executor = Executors.newSingleThreadExecutor();
		
	@Override
	public void execute(Runnable command) {
		executor.execute(command);
	}
}
