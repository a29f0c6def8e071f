package callbacks;

/**
 * Told once whether a call that returns nothing went through.
 */
public interface CompletionListener {

    void onSuccess();

    void onFailure();
}
