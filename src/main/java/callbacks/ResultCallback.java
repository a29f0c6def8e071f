package callbacks;

/**
 * Delivers a result and, separately, a finish notification.
 */
public interface ResultCallback {

    void onResult(Object result);

    void onFinished();
}
