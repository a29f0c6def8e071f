/*
 * Static entry point that hands out executors. The direct, background, io and scheduled accessors
 * return whatever each class's getInstance gives. The handler and sequential variants build a new
 * wrapper on every call.
 */
package app.executor;

import android.os.Handler;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class CameraExecutors {

    public static Executor directExecutor() {
        return DirectExecutor.getInstance();
    }

    public static Executor backgroundExecutor() {
        return BackgroundExecutor.getInstance();
    }

    public static Executor ioExecutor() {
        return CameraXIoExecutor.getInstance();
    }

    public static ScheduledExecutorService scheduledExecutor() {
        return ScheduledExecutor.getInstance();
    }

    public static ScheduledExecutorService handlerExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    public static Executor sequentialExecutor(Executor executor) {
        // SequentialExecutor runs the submitted tasks one after another, in submission order, on
        // the given executor.
        return new SequentialExecutor(executor);
    }
}
