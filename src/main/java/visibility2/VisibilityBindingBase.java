/*
 * Base data binding for a layout. It passes the binding component, root view and observed field
 * count to ViewDataBinding, and keeps direct references to the included loading view binding, the
 * contacts view, the container and the spinner.
 */
package visibility2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.components.VisibleItemBinding;
import com.torteria.autocompleteUi.widget.ContactsCompletionView;

public abstract class VisibilityBindingBase extends ViewDataBinding {

	/**
	 * This is the only reference marked nullable; the others are expected to be present in the
	 * layout.
	 */
	@Nullable
	public final VisibleItemBinding loadingView;
	@NonNull
	public final ContactsCompletionView contacts;
	@NonNull
	public final FrameLayout container;
	@NonNull
	public final Spinner spinner;

	public VisibilityBindingBase(final Object _bindingComponent, final View _root,
	                                final int _localFieldCount,
	                                final VisibleItemBinding loadingView,
	                                final ContactsCompletionView contacts,
	                                final FrameLayout container, final Spinner spinner) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loadingView = loadingView;
		this.contacts = contacts;
		this.container = container;
		this.spinner = spinner;
	}
}
