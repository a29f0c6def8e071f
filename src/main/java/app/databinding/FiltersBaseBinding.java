/*
 * Abstract base for the filters screen binding. It holds the query input and its layout, the
 * options list, the apply button, a loading progress bar and an empty-state text. The subclass
 * supplies all six views to the constructor, which keeps them in final fields; nothing here
 * observes data.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FiltersBaseBinding extends ViewDataBinding {
    public final TextView applyButton;
    public final TextInputEditText queryInput;
    public final ProgressBar loadingProgress;
    public final RecyclerView optionsList;
    public final TextInputLayout queryLayout;
    public final TextView emptyText;

    /**
     * Arguments are stored as given. The subclass picks them from its mapped array by slot, so
     * swapping two arguments of the same type, such as applyButton and emptyText, would not be
     * caught.
     */
    public FiltersBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView applyButton,
                              TextInputEditText queryInput, ProgressBar loadingProgress, RecyclerView optionsList,
                              TextInputLayout queryLayout, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.queryInput = queryInput;
        this.loadingProgress = loadingProgress;
        this.optionsList = optionsList;
        this.queryLayout = queryLayout;
        this.emptyText = emptyText;
    }
}
