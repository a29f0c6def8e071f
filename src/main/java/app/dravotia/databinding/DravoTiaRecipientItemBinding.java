/*
 * Holds the two views of a recipient list item, an avatar and a name label, and inflates the
 * recipient layout through the data binding library. No variables are declared, so callers set the
 * avatar and the name on the view fields directly.
 */
package app.dravotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dravotia.res.LayoutIds;

import com.torteria.core_ui.views.SRCircleImageView;

public abstract class DravoTiaRecipientItemBinding extends ViewDataBinding {

  public final SRCircleImageView ivRecipientAvatar;

  public final AppCompatTextView lblRecipientName;

  public DravoTiaRecipientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SRCircleImageView ivRecipientAvatar, AppCompatTextView lblRecipientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecipientAvatar = ivRecipientAvatar;
    this.lblRecipientName = lblRecipientName;
  }

  public static DravoTiaRecipientItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This overload passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DravoTiaRecipientItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Casts the inflated binding. root must be non-null when attachToRoot is true.
    return (DravoTiaRecipientItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_hire_loop_recipient_list_item, root, attachToRoot, component);
  }
}
