/*
 * Abstract binding for the no-data layout. It keeps final references to the retry and title text
 * views and holds the retry handler that a subclass's setRetryHandler stores.
 */
package app.jobs.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.callbacks.RefreshListener;

public abstract class HiringNoDataBinding extends ViewDataBinding {

    public HiringNoDataBinding(Object component, View view, int index, AppCompatTextView retryTextView, AppCompatTextView titleTextView) {
        super(component, view, index);
        this.retryTextView = retryTextView;
        this.titleTextView = titleTextView;
    }

    public abstract void setRetryHandler(RefreshListener listener);

    public final AppCompatTextView retryTextView;
    public final AppCompatTextView titleTextView;
    /**
     * Not final and null until set, either directly or through setRetryHandler; with no handler, a
     * tap in HiringNoDataViewBinding does nothing.
     */
    public RefreshListener retryHandler;
}
