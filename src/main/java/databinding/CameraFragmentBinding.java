/*
 * Declares the binding type for the camera screen. It exposes the included controls binding, the
 * left and right images and the camera preview. It also holds the index and camera variables,
 * whose abstract setters the implementation fills in to pass values down to the controls.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.torteria.files.camera.CaptureImageCallbacks;

public abstract class CameraFragmentBinding extends ViewDataBinding {

  public final CameraControlsBinding controls;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final PreviewView viewFinder;

  public int index;

  public CaptureImageCallbacks camera;

  public CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraControlsBinding controls, ImageView leftImage, ImageView rightImage,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controls = controls;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.viewFinder = viewFinder;
  }

  public abstract void setIndex(int index);

  public abstract void setCamera(CaptureImageCallbacks camera);
}
