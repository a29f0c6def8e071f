/*
 * Exposes the compose screen's views as public final fields set once in the constructor: three
 * FloatLabel inputs, a scroll view, a top edge view and a nested loading binding. The class is
 * abstract and has no inflate helper, so a subclass that binds the layout creates it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.components.VisibleItemBinding;
import com.iangclifton.android.floatlabel.FloatLabel;
import com.torteria.communicationUi.composer.ObservableScrollView;

/**
 * The views of fragment_message_compose: recipient, subject and message fields in a scroll view,
 * and the loading view.
 */
public abstract class FragmentComposeBindingBase extends ViewDataBinding {
    public final View fadingEdgeTop;
    public final FloatLabel messageFormMessage;
    public final FloatLabel messageFormSubject;
    public final FloatLabel messageFormTo;
    /**
     * This is a nested binding, not a View, so the loading widgets are reached through its own
     * fields.
     */
    public final VisibleItemBinding loadingView;
    /**
     * The scroll view is typed as the module's ObservableScrollView rather than the platform
     * ScrollView.
     */
    public final ObservableScrollView scrollView;

    public FragmentComposeBindingBase(Object bindingComponent, View root, int localFieldCount, View fadingEdgeTop,
            FloatLabel messageFormMessage, FloatLabel messageFormSubject, FloatLabel messageFormTo,
            VisibleItemBinding loadingView, ObservableScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.fadingEdgeTop = fadingEdgeTop;
        this.messageFormMessage = messageFormMessage;
        this.messageFormSubject = messageFormSubject;
        this.messageFormTo = messageFormTo;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is refused, so the form is read and written through the FloatLabel
        // fields.
        return false;
    }
}
