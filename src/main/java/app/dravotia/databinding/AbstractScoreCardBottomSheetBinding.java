/*
 * Abstract data-binding type for the score-card bottom-sheet layout: it keeps the list and title
 * views as final fields and inflates the layout through ViewDataBinding.inflateInternal, casting
 * the result to this type.
 */
package app.dravotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dravotia.res.LayoutIds;

public abstract class AbstractScoreCardBottomSheetBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    /**
     * Receives views that the concrete subclass has already found; bindingComponent, root and
     * localFieldCount go to the parent unchanged.
     */
    public AbstractScoreCardBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , AppCompatTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Inflates with the default binding component through the overload below.
     */
    public static AbstractScoreCardBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractScoreCardBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the binding created for bottom_sheet_fragment_score_card extending
        // this class.
        return (AbstractScoreCardBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.bottom_sheet_fragment_score_card, root, attachToRoot, bindingComponent);
    }

}
