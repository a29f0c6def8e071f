/*
 * Single-method callback contract that delivers one String result to its implementer.
 */
package app.callbacks;

public interface ResultCallback {
    void onResult(String result);
}
