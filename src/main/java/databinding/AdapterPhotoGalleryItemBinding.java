/*
 * Declares the data-binding type for the photo gallery item layout, which holds a single
 * ImageView. Its inflate methods go through ViewDataBinding.inflateInternal with that layout
 * resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import files.R;

public abstract class AdapterPhotoGalleryItemBinding extends ViewDataBinding {

  public final ImageView imageView;

  public AdapterPhotoGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * This overload passes the default component to the four-argument inflate.
   */
  public static AdapterPhotoGalleryItemBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes inflateInternal returns a binding of this type for
   * adapter_photo_gallery_item. The component is passed on as the binding component.
   */
  public static AdapterPhotoGalleryItemBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup, Object component) {
    return (AdapterPhotoGalleryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_photo_gallery_item, viewGroup, attachToViewGroup, component);
  }
}
