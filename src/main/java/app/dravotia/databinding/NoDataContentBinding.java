/*
 * Declares the views of an empty-state panel (an image, a title, a hint and a consent button) and
 * its one bindable variable, a RefreshListener held in mConsentHandler. NoDataContentBindingImpl
 * calls that listener's onRefresh when its root is clicked, and does nothing if the listener is
 * null.
 */
package app.dravotia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callbacks.RefreshListener;

public abstract class NoDataContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView noDataImage;
    @NonNull
    public final Button consentButton;
    @NonNull
    public final AppCompatTextView noDataHint;
    @NonNull
    public final AppCompatTextView noDataTitle;

    // variables
    @Bindable
    public RefreshListener mConsentHandler;

    /**
     * Stores the views as given; a subclass must pass them in this parameter order.
     */
    public NoDataContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView noDataImage, Button consentButton, AppCompatTextView noDataHint, AppCompatTextView noDataTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataImage = noDataImage;
        this.consentButton = consentButton;
        this.noDataHint = noDataHint;
        this.noDataTitle = noDataTitle;
    }

    /**
     * Left abstract so a subclass stores the handler and schedules a rebind.
     */
    public abstract void setConsentHandler(@Nullable RefreshListener consentHandler);
}
