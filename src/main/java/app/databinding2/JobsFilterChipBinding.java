/*
 * Wraps a layout whose root is a single Chip: inflate loads chip_jobs_filter, optionally adds it
 * to parent, and bind casts the root to Chip.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import app.jobs.res.LayoutIds;

public final class JobsFilterChipBinding {
  @NonNull
  public final Chip rootView;

  public JobsFilterChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.chip_jobs_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsFilterChipBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any non-Chip root fails with ClassCastException.
    return new JobsFilterChipBinding((Chip) rootView);
  }
}
