/*
 * Declares the binding type for the gallery screen. It exposes the back button, middle guideline,
 * overlay image, photo pager and gallery list. It also holds the GalleryViewModel variable, whose
 * setter the implementation provides; the view model receives the back and overlay clicks.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torteria.files.gallery.GalleryViewModel;

public abstract class GalleryFragmentBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final Guideline midGuideline;

  public final ImageView overlay;

  public final ViewPager2 pager;

  public final RecyclerView galleryList;

  public GalleryViewModel viewModel;

  public GalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline midGuideline, ImageView overlay, ViewPager2 pager,
      RecyclerView galleryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.midGuideline = midGuideline;
    this.overlay = overlay;
    this.pager = pager;
    this.galleryList = galleryList;
  }

  public abstract void setViewModel(GalleryViewModel viewModel);
}
