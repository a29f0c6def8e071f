package callbacks;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class for tracking completion of a two-step async operation.
 */
public abstract class CompletionTracker {
    /**
     * Both counters come in through the constructor, so the trackers for the two steps can share
     * them.
     */
    public AtomicBoolean completed;
    public AtomicInteger counter;
    public ApiCallback2 callback;

    public CompletionTracker(AtomicBoolean completed, AtomicInteger counter, ApiCallback2 callback) {
        this.completed = completed;
        this.counter = counter;
        this.callback = callback;
    }

    public ApiCallback2 getCallback() {
        return callback;
    }

    /**
     * Increments the counter and checks if both steps have arrived.
     * @return true if both steps have completed
     */
    public boolean arriveAndCheck() {
        // Only the arrival that moves the count from 1 to 2 returns true; any later arrival
        // returns false.
        return counter.incrementAndGet() == 2;
    }

    /**
     * Checks if both steps have completed.
     */
    public boolean isComplete() {
        return counter.get() == 2;
    }

    public void markCompleted() {
        completed.set(true);
    }
}
