/*
 * Declares the common shape of a header layout binding. It holds the view references a concrete
 * subclass passes to the constructor, plus two bound variables, an in-progress flag and a
 * Refreshable click handler. Subclasses set these through the abstract setters and read them when
 * they rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torteria.core_ui.base.Refreshable;

public abstract class HeaderBinding extends ViewDataBinding {

    /**
     * Boxed and nullable; the close-icon subclass passes it to its view as is, null included.
     */
    public Boolean mInProgress;
    public Refreshable mClickHandler;
    // views for binding
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.constraintlayout.widget.Guideline guidelineMid;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivClose;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineMid
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineMid = guidelineMid;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
    }
    public abstract void setClickHandler(Refreshable ClickHandler);
    public abstract void setInProgress(Boolean InProgress);
}
