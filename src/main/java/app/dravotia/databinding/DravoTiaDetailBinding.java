/*
 * Declares the two view references, the root LinearLayout and the toolbar, for the detail screen's
 * data-bound layout; a subclass passes both to the constructor after mapping them from the
 * inflated views.
 */
package app.dravotia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class DravoTiaDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  public DravoTiaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }
}
