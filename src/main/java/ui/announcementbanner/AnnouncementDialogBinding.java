/*
 * Abstract data binding for the announcement dialog that exposes its views as final, non-null
 * fields, each assigned once in the constructor; a subclass locates the views and passes them in.
 */
package ui.announcementbanner;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AnnouncementDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final LinearLayout dialogFooter;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ScrollView descriptionScroll;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and each of the seven views is
   * stored in its field; passing views in the wrong order would swap fields of the same type.
   */
  public AnnouncementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton negativeButton, MaterialButton positiveButton, LinearLayout dialogFooter,
      ImageButton closeButton, ScrollView descriptionScroll, MaterialTextView descriptionText,
      MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.dialogFooter = dialogFooter;
    this.closeButton = closeButton;
    this.descriptionScroll = descriptionScroll;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
