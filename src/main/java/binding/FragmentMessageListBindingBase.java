/*
 * Exposes the message list screen's views as public final fields set once in the constructor: a
 * RecyclerView under a SwipeRefreshLayout, empty-state texts inside a container, a nested loading
 * binding and a floating action button. The class is abstract and has no inflate helper, so a
 * subclass that binds the layout creates it. Callers switch between list, empty and loading states
 * by changing these fields directly.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.components.VisibleItemBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of fragment_message_list: the list under pull to refresh, the empty state, the
 * loading view and the compose button.
 */
public abstract class FragmentMessageListBindingBase extends ViewDataBinding {
    public final FloatingActionButton cancelButton;
    /**
     * This is a nested binding, so its own views are reached through its fields, not by casting to
     * View.
     */
    public final VisibleItemBinding loadingView;
    public final TextView emptyStateHint;
    /**
     * A LinearLayout, so it can be shown or hidden as one unit along with whatever it contains.
     */
    public final LinearLayout noMessage;
    public final TextView emptyStateMessage;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The list is exposed separately from the refresh layout, so callers set its adapter without
     * going through swipeRefreshLayout.
     */
    public final RecyclerView recyclerView;

    public FragmentMessageListBindingBase(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton cancelButton, VisibleItemBinding loadingView, TextView emptyStateHint,
            LinearLayout noMessage, TextView emptyStateMessage, SwipeRefreshLayout swipeRefreshLayout,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.loadingView = loadingView;
        this.emptyStateHint = emptyStateHint;
        this.noMessage = noMessage;
        this.emptyStateMessage = emptyStateMessage;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
