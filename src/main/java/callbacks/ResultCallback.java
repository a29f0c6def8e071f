/*
 * Callback contract: onResult takes a value of type T, and onFinished takes no arguments.
 */
package callbacks;

public interface ResultCallback<T> {

    void onResult(T result);

    void onFinished();
}
