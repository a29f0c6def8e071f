/*
 * Abstract binding base for a layout with a FrameLayout container, a RelativeLayout progress view
 * and a RecyclerView. It only stores the three references that RecyclerProgressBindingImpl passes
 * in.
 */
package app.binding.screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RelativeLayout progressView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order differs from the slot order in the subclass: the progress view comes from
     * slot 2 and the recycler from slot 1.
     */
    public RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , RelativeLayout progressView
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
    }

}
