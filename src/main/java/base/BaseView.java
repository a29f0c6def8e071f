package base;

/**
 * A view that a presenter drives; the views of the app's presenters extend it with their own
 * callbacks.
 */
public interface BaseView {

    void start();
}
