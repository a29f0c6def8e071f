package base;

import app.executor2.AppExecutors;

/**
 * A data component that runs its work on the app's executors.
 */
public abstract class BaseComponent {
    public final AppExecutors executors;

    public BaseComponent(AppExecutors executors) {
        this.executors = executors;
    }
}
