/*
 * Plain view holder for an inline chip badge layout whose root view is itself the Chip. inflate
 * builds the view without attaching it, adds it to the parent only when asked, and then hands it
 * to bind, which stores the same Chip in both fields.
 */
package app.binding.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import app.resources.LayoutRes;

public final class SrChipBadgeInlineBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip chipBadgeInlineTv;

  public SrChipBadgeInlineBinding(@NonNull Chip rootView, @NonNull Chip chipBadgeInlineTv) {
    this.rootView = rootView;
    this.chipBadgeInlineTv = chipBadgeInlineTv;
  }

  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SrChipBadgeInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.sr_chip_badge_inline, parent, false);
    if (attachToParent) {
      // parent is nullable, but it must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrChipBadgeInlineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip chipBadgeInlineTv = (Chip) rootView;

    return new SrChipBadgeInlineBinding((Chip) rootView, chipBadgeInlineTv);
  }
}
