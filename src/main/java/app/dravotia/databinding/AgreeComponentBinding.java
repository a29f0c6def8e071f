/*
 * Declares typed view references for the agree-component row layout and the static entry points
 * that inflate it. Callers use inflate, which hands the layout id to
 * ViewDataBinding.inflateInternal and returns the binding for that layout; the constructor fills
 * the four final view fields once, so they stay fixed for the binding's life.
 */
package app.dravotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dravotia.res.LayoutIds;

public abstract class AgreeComponentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout avatarImageHolder;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final AppCompatTextView agreeContent;

  public AgreeComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout avatarImageHolder, LinearLayout contentHolder,
      AppCompatTextView agreeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.avatarImageHolder = avatarImageHolder;
    this.contentHolder = contentHolder;
    this.agreeContent = agreeContent;
  }

  /**
   * Uses the process-wide default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static AgreeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreeComponentBinding>inflateInternal(inflater, LayoutIds.adapter_hire_loop_agree_component, root, attachToRoot, component);
  }
}
