package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.android.widget.RoundedImageView;
import com.torteria.backoffice.candidates.ui.picker.ApplicationPicker;
import com.torteria.backoffice.candidates.ui.process.ApplicationStateSwitcher;

/**
 * Abstract binding for the profile-top layout. It holds thirteen views that a subclass looks up by
 * id and passes in, and it declares no variables.
 */
public abstract class FragmentProfileTopBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ApplicationPicker applicationPicker;
  @NonNull
  public final ApplicationStateSwitcher applicationStateSwitcher;
  @NonNull
  public final ImageView applicationStateBarOverlay;
  @NonNull
  public final FrameLayout applicationStateContainer;
  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final RoundedImageView candidateAvatar;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final View fakeStatusBar;
  @NonNull
  public final LinearLayout jobLocationLayout;
  @NonNull
  public final LinearLayout homeLayout;
  @NonNull
  public final TextView jobLocationLabel;
  @NonNull
  public final TextView ratingStars;
  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order; ratingStars comes before candidateAvatar, for
   * example. Views are matched by position, so reordering these parameters means changing every
   * subclass's super call to match.
   */
  public FragmentProfileTopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ApplicationPicker applicationPicker, ApplicationStateSwitcher applicationStateSwitcher,
      ImageView applicationStateBarOverlay, FrameLayout applicationStateContainer,
      ImageView backgroundImage, RelativeLayout contentLayout, View fakeStatusBar,
      TextView ratingStars, RoundedImageView candidateAvatar, LinearLayout jobLocationLayout,
      LinearLayout homeLayout, TextView jobLocationLabel, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationPicker = applicationPicker;
    this.applicationStateSwitcher = applicationStateSwitcher;
    this.applicationStateBarOverlay = applicationStateBarOverlay;
    this.applicationStateContainer = applicationStateContainer;
    this.backgroundImage = backgroundImage;
    this.candidateAvatar = candidateAvatar;
    this.contentLayout = contentLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.jobLocationLayout = jobLocationLayout;
    this.homeLayout = homeLayout;
    this.jobLocationLabel = jobLocationLabel;
    this.ratingStars = ratingStars;
    this.titleText = titleText;
  }

  /**
   * Inflates fragment_profile_top into parent. The root is added to parent only when
   * attachToParent is true.
   */
  public static FragmentProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The returned component is discarded; this overload always delegates with a null component.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }
  @NonNull
  public static FragmentProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout resource, and the cast throws
    // ClassCastException if that class does not extend this one.
    return (FragmentProfileTopBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_profile_top, parent, attachToParent, component);
  }
}
