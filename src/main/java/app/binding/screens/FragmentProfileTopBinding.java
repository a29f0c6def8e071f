/*
 * Abstract binding for the profile top layout, exposing thirteen views such as the application
 * picker, state switcher, avatar, name, rating and job location views. A subclass finds the views
 * and passes them to the constructor by position; the parameter names differ from the field names,
 * so the assignments, not the names, fix where each argument lands. The inflate overloads build
 * the concrete binding from the fragment_profile_top resource.
 */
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

public abstract class FragmentProfileTopBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ApplicationPicker applicationPicker;
  @NonNull
  public final ApplicationStateSwitcher stateSwitcher;
  @NonNull
  public final ImageView ratingBackground;
  @NonNull
  public final FrameLayout stateSwitcherContainer;
  @NonNull
  public final ImageView blurredBackground;
  @NonNull
  public final RoundedImageView avatar;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final View statusBarSpace;
  @NonNull
  public final LinearLayout jobContainer;
  @NonNull
  public final LinearLayout ratingBackgroundContainer;
  @NonNull
  public final TextView jobLocationText;
  @NonNull
  public final TextView ratingText;
  @NonNull
  public final TextView candidateName;

  /**
   * Parameter order differs from field order: ratingStars comes before candidateAvatar, so a
   * subclass must pass the rating text view eighth and the avatar ninth.
   */
  public FragmentProfileTopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ApplicationPicker applicationPicker, ApplicationStateSwitcher applicationStateSwitcher,
      ImageView applicationStateBarOverlay, FrameLayout applicationStateContainer,
      ImageView backgroundImage, RelativeLayout contentLayout, View fakeStatusBar,
      TextView ratingStars, RoundedImageView candidateAvatar, LinearLayout jobLocationLayout,
      LinearLayout homeLayout, TextView jobLocationLabel, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Examples of the renaming: applicationStateBarOverlay is kept as ratingBackground, homeLayout
    // as ratingBackgroundContainer, ratingStars as ratingText and titleText as candidateName.
    this.applicationPicker = applicationPicker;
    this.stateSwitcher = applicationStateSwitcher;
    this.ratingBackground = applicationStateBarOverlay;
    this.stateSwitcherContainer = applicationStateContainer;
    this.blurredBackground = backgroundImage;
    this.avatar = candidateAvatar;
    this.contentLayout = contentLayout;
    this.statusBarSpace = fakeStatusBar;
    this.jobContainer = jobLocationLayout;
    this.ratingBackgroundContainer = homeLayout;
    this.jobLocationText = jobLocationLabel;
    this.ratingText = ratingStars;
    this.candidateName = titleText;
  }

  public static FragmentProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // This overload delegates with the default binding component, which may be null.
    return inflate(inflater, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with parent, attaching it only when attachToParent is
    // true, and returns the binding the library creates for it, cast to this base type.
    return (FragmentProfileTopBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_profile_top, parent, attachToParent, component);
  }
}
