/*
 * Binds the visibility layout. Static tables tell mapBindings where its four bindings sit, the
 * constructor hands them to the base class, and dirtyFlags records what needs rebinding. The
 * layout has no variables of its own, so rebinding only clears the flags and runs the included
 * loading view's bindings.
 */
package visibility2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.binding.components.VisibleItemBinding;
import app.resources.LayoutRes;
import com.torteria.autocompleteUi.widget.ContactsCompletionView;
import com.torteria.publisherUi.PublisherConstants;
import com.torteria.publisherUi.PublisherViewIds;

public class VisibilityBindingImpl extends VisibilityBindingBase {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		INCLUDES = new ViewDataBinding.IncludedLayouts(4);
		// The root, at index 0, includes the loading view layout, whose binding lands at index 1.
		INCLUDES.setIncludes(0, new String[]{"sr_loading_view"},
						new int[]{1},
						new int[]{LayoutRes.sr_loading_view});
		VIEWS_WITH_IDS = new SparseIntArray();
		// The spinner and message text views map to indexes 2 and 3 of the bindings array.
		VIEWS_WITH_IDS.put(PublisherViewIds.visibility_spinner, 2);
		VIEWS_WITH_IDS.put(PublisherViewIds.message_text, 3);
	}

	public long dirtyFlags;

	public VisibilityBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES,
						VIEWS_WITH_IDS));
	}

	public VisibilityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// One local field is observed, the loading view, under local id 0; the array indexes match
		// the static tables.
		super(bindingComponent, root, 1, (VisibleItemBinding) bindings[1],
						(ContactsCompletionView) bindings[3],
						(FrameLayout) bindings[0],
						(Spinner) bindings[2]);
		this.dirtyFlags = -1L;
		setContainedBinding(this.loadingView);
		this.container.setTag(null);
		setRootTag(root);
		// Resets dirtyFlags from -1 to 0x2 and requests the first rebind.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 marks a full invalidation, and bit 0x1 is set when the loading view reports
			// a change.
			dirtyFlags = 0x2L;
		}
		loadingView.invalidateAll();
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding also counts, even when no flags of this binding are
		// set.
		if (loadingView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.loadingView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0:
				return onLoadingViewChanged((VisibleItemBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		executeBindingsOn(loadingView);
	}

	public final boolean onLoadingViewChanged(final VisibleItemBinding sender, final int fieldId) {
		if (fieldId == PublisherConstants.NO_VALUE) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		// This binding has no variables, so it rejects every id.
		return false;
	}
}
