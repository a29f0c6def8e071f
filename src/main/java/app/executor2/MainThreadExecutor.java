/*
 * Posts each command to the main looper's queue, so it runs later on the main thread, even when
 * called from that thread.
 */
package app.executor2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

	public Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public void execute(Runnable command) {
		handler.post(command);
	}
}
