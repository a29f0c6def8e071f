/*
 * Binds the camera controls layout to two variables, count and camera. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then reads and clears the bits
 * under the lock and updates only the views whose inputs changed: the count text and its
 * visibility come from count, and the debounced click listeners on the previous and next buttons
 * are set once after invalidation. Clicks come back through IndexedClickListener as positions 1
 * and 2 and are forwarded to the camera callbacks when camera is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.files.camera.CaptureImageCallbacks;

import ui.click.IndexedClickListener;
import files.R;
import files.BR;

public class CameraControlsBindingImpl extends CameraControlsBinding implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The capture button has an id but no binding expression, so it takes slot 4. The
        // constructor's casts show slots 0 to 3 hold the root, previous button, count text and
        // next button.
        viewsWithIds.put(R.id.camera_capture_button, 4);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;

    public CameraControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indexes 0 through 4, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public CameraControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 1);
        // executeBindings attaches position 1 to the previous button and position 2 to the next
        // button. onIndexClick dispatches on these numbers.
        mCallback4 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the catch-all bit and is part of both masks tested in executeBindings. One
            // pass after invalidation therefore installs the click listeners and writes the count
            // text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the camera and count ids. Casting to Integer unboxes the value, so
        // a null count throws.
        if (BR.camera == variableId) {
            setCamera((CaptureImageCallbacks) variable);
            return true;
        }
        if (BR.count == variableId) {
            setCount((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCamera(CaptureImageCallbacks camera) {
        this.camera = camera;
        synchronized(this) {
            // 0x2 marks camera, but no mask in executeBindings tests it. camera is read only when
            // a click arrives, so a new value takes effect without rebinding.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.camera);
        super.requestRebind();
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            // 0x1 marks count. It is part of the 0x5 mask, so the next pass rewrites the count
            // text and its visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_ = 0;
        // The flags are copied and reset in one locked step. A setter that runs during binding
        // then sets a fresh bit for a later pass instead of having it cleared here.
        synchronized(this) {
            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0;
        }
        int count = this.count;
        boolean countGTZero = false;
        java.lang.String countJavaLangObjectNullCountTextAndroidStringCountCountTextJavaLangStringValueOfCount = null;

        // Example: count 3 gives the text "3" and passes true to bindVisibility. Count 0 gives "0"
        // and passes false, and count -1 gives "-1" and also passes false.
        if ((dirtyFlags_ & 0x5L) != 0) {
            // read count > 0
            if(count>0) {
                countGTZero = true;
            }
            countJavaLangObjectNullCountTextAndroidStringCountCountTextJavaLangStringValueOfCount = java.lang.String.valueOf(count);
        }
        // Set only on the 0x4 pass after invalidateAll, because the two callback objects never
        // change.
        if ((dirtyFlags_ & 0x4L) != 0) {
            SRViewBindingsKt.setDebounceClickListener(this.previousButton, (android.view.View.OnClickListener)mCallback3);
            SRViewBindingsKt.setDebounceClickListener(this.nextButton, (android.view.View.OnClickListener)mCallback4);
        }
        if ((dirtyFlags_ & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countJavaLangObjectNullCountTextAndroidStringCountCountTextJavaLangStringValueOfCount);
            SRViewBindingsKt.bindVisibility(this.countText, countGTZero);
        }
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
                // With no camera set, the click is dropped.
                if (cameraJavaLangObjectNull) {


                    // Position 1 comes from the previous button, so that button triggers
                    // onCaptureClicked.
                    camera.onCaptureClicked();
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


                    // Position 2 comes from the next button, so that button triggers
                    // onCameraReady.
                    camera.onCameraReady();
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): camera
        flag 2 (0x4L): null
    flag mapping end*/
}
