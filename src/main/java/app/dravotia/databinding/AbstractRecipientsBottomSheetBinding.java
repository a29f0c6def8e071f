/*
 * Abstract data-binding type for the recipients bottom-sheet layout: it holds the sheet's
 * RecyclerView and inflates the layout through ViewDataBinding.inflateInternal, casting the result
 * to this type.
 */
package app.dravotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dravotia.res.LayoutIds;

public abstract class AbstractRecipientsBottomSheetBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Called by a concrete subclass with the views it has already found; localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    public AbstractRecipientsBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with the default binding component through the overload below.
     */
    public static AbstractRecipientsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractRecipientsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for bottom_sheet_fragment_recipients extends
        // this class.
        return (AbstractRecipientsBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.bottom_sheet_fragment_recipients, root, attachToRoot, bindingComponent);
    }

}
