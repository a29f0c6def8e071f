/*
 * Lets AuthErrorHandler read and raise the per-request attempt count kept by the request classes.
 */
package app.network2;

public abstract interface RetryCounter {

    public abstract void setRetryCount(int count);
    public abstract int getRetryCount();

}
