/*
 * Abstract data-binding type for a screening-question item with answer and question text views.
 * Inflation goes through ViewDataBinding.inflateInternal, which creates the data binding for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

public abstract class ScreeningQuestionsItemBinding extends ViewDataBinding {

    // region Fields

    @NonNull
    public final TextView answer;

    @NonNull
    public final TextView question;

    // endregion

    // region Constructors

    public ScreeningQuestionsItemBinding(Object bindingComponent, View view, int localFieldCount, TextView answer, TextView question) {
        // The answer view comes before the question view; since both are TextView, subclasses must
        // pass them in that order.
        super(bindingComponent, view, localFieldCount);
        this.answer = answer;
        this.question = question;
    }

    // endregion

    public static ScreeningQuestionsItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflates with the default binding component; attachToParent is passed straight through,
        // unlike the view-binding classes.
        return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null and is handed to inflateInternal unchanged, together with
     * attachToParent.
     */
    public static ScreeningQuestionsItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast fails if the binding produced for this layout is not a
        // ScreeningQuestionsItemBinding.
        return (ScreeningQuestionsItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.adapter_screening_questions_list_item, parent, attachToParent, component);
    }

}
