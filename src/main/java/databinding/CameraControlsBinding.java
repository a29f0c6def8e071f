/*
 * Declares the binding type for the camera controls layout. It exposes the capture, previous and
 * next buttons, the root layout and the count text. It also holds two bound variables, count and
 * camera, whose setters the implementing class provides to store the value and request a rebind.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torteria.files.camera.CaptureImageCallbacks;

public abstract class CameraControlsBinding extends ViewDataBinding {

  public final ImageButton captureButton;

  public final ConstraintLayout rootLayout;

  public final ImageButton previousButton;

  public final ImageButton nextButton;

  public final TextView countText;

  public int count;

  /**
   * Receives the button clicks. If it is null, clicks do nothing.
   */
  public CaptureImageCallbacks camera;

  public CameraControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton captureButton, ConstraintLayout rootLayout, ImageButton previousButton,
      ImageButton nextButton, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureButton = captureButton;
    this.rootLayout = rootLayout;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.countText = countText;
  }

  public abstract void setCount(int count);

  public abstract void setCamera(CaptureImageCallbacks camera);
}
