/*
 * Binds the camera screen layout, which includes the camera controls layout as a nested binding.
 * The index and camera variables are forwarded to the controls binding as count and camera. The
 * left and right images get debounced click listeners that call onSaveClicked and onRetakeClicked.
 * Each executeBindings pass ends by running the controls' own pending bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are passed down to the nested binding, and a
 * change it reports sets this binding's controls bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.files.camera.CaptureImageCallbacks;

import ui.click.IndexedClickListener;
import files.R;
import files.BR;

public class CameraFragmentBindingImpl extends CameraFragmentBinding implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Five binding slots. The included camera_ui_container layout sits under the root at index
        // 0 and is stored in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"camera_ui_container"}, new int[] {3}, new int[] {R.layout.camera_ui_container});
        viewsWithIds = new SparseIntArray();
        // The preview has an id but no expression, so it is mapped to slot 4.
        viewsWithIds.put(R.id.view_finder, 4);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public CameraFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public CameraFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the controls binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (CameraControlsBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[4]
            );
        // Registers the nested binding so that its changes reach onFieldChange as field 0.
        setContainedBinding(this.controls);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // executeBindings attaches position 1 to rightImage and position 2 to leftImage.
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the catch-all bit and is part of both the 0xa and 0xc masks. After
            // invalidation, one pass pushes camera and index to the controls and installs the
            // image listeners.
            dirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full rebind of this screen also redraws the
        // controls.
        this.controls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the controls counts as pending here, because executeBindings runs the
        // controls' bindings.
        if (this.controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        switch (localFieldId) {
            case 0 :
                return onControlsChanged((CameraControlsBinding) variable, bindingComponentLayoutId);
        }
        return false;
    }
    public final boolean onControlsChanged(CameraControlsBinding Controls, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id sets the controls bit 0x1, and other property ids return
            // false. No mask in executeBindings tests 0x1.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding shares this binding's lifecycle owner.
        this.controls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.index == variableId) {
            // A null Integer throws on unboxing.
            setIndex((Integer) variable);
            return true;
        }
        if (BR.camera == variableId) {
            setCamera((CaptureImageCallbacks) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
        synchronized(this) {
            // 0x4 marks index. The 0xc mask picks it up and forwards it to controls.setCount.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setCamera(CaptureImageCallbacks camera) {
        this.camera = camera;
        synchronized(this) {
            // 0x2 marks camera. The 0xa mask picks it up and forwards it to controls.setCamera.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.camera);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_ = 0;
        // Copying and clearing under the lock keeps a setter call made during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0;
        }
        int index = this.index;
        CaptureImageCallbacks camera = this.camera;

        // 0xa is 0x8 | 0x2, so this runs after invalidation or setCamera. Example: after only
        // setCamera the flags are 0x2, so only this branch runs and the listeners are left alone.
        if ((dirtyFlags_ & 0xaL) != 0) {
            this.controls.setCamera(camera);
        }
        // 0xc is 0x8 | 0x4, so this runs after invalidation or setIndex. An index of 2 becomes a
        // controls count of 2, which then shows "2" in the count text.
        if ((dirtyFlags_ & 0xcL) != 0) {
            this.controls.setCount(index);
        }
        if ((dirtyFlags_ & 0x8L) != 0) {
            SRViewBindingsKt.setDebounceClickListener(this.leftImage, (android.view.View.OnClickListener)mCallback2);
            SRViewBindingsKt.setDebounceClickListener(this.rightImage, (android.view.View.OnClickListener)mCallback1);
        }
        // Runs even when no bit here was set, so values just pushed into the controls are applied
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.controls);
    }
    // callback impls
    @Override
    public final void onIndexClick(int position, View view) {
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // camera
                CaptureImageCallbacks camera = this.camera;
                // camera != null
                boolean cameraJavaLangObjectNull = false;



                cameraJavaLangObjectNull = (camera) != (null);
                if (cameraJavaLangObjectNull) {


                    // Position 1 belongs to rightImage, so that image calls onRetakeClicked.
                    camera.onRetakeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // camera
                CaptureImageCallbacks camera = this.camera;
                // camera != null
                boolean cameraJavaLangObjectNull = false;



                cameraJavaLangObjectNull = (camera) != (null);
                if (cameraJavaLangObjectNull) {


                    // Position 2 belongs to leftImage, so that image calls onSaveClicked.
                    camera.onSaveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controls
        flag 1 (0x2L): camera
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
