/*
 * Shared shape of the carousel slide layout binding: it holds the slide's root, image, text and
 * guideline views, and it declares setSelected, which each concrete binding implements. The static
 * inflate overloads inflate LayoutRes.carousel_slide_layout through the data binding library and
 * return the result as this base type, so callers reach the same fields whichever subclass is
 * built. Subclasses call the constructor with views they have already pulled out of the layout,
 * and they pass null for views their variant lacks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutRes;

public abstract class CarouselSlideBaseBinding
        extends ViewDataBinding {


    /**
     * Parameter names differ from the fields they fill: the soft margins become guidelineStart and
     * guidelineEnd, the content margins become guidelineContentStart and guidelineContentEnd, and
     * the full margins become guidelineTop and guidelineBottom.
     */
    public CarouselSlideBaseBinding(final Object bindingComponent, final View view, final int localFieldCount,
                                    final ConstraintLayout root,
                                    final Guideline guidelineLeftSoftMargin,
                                    final Guideline guidelineRightSoftMargin,
                                    final Guideline guidelineLeftContentMargin,
                                    final Guideline guidelineRightContentMargin,
                                    final Guideline guidelineTopFullMargin,
                                    final Guideline guidelineBottomFullMargin,
                                    final Guideline guidelineHorizontal,
                                    final ImageView slideImage,
                                    final TextView slideText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.guidelineStart = guidelineLeftSoftMargin;
        this.guidelineEnd = guidelineRightSoftMargin;
        this.guidelineContentStart = guidelineLeftContentMargin;
        this.guidelineContentEnd = guidelineRightContentMargin;
        this.guidelineTop = guidelineTopFullMargin;
        this.guidelineBottom = guidelineBottomFullMargin;
        this.guidelineHorizontal = guidelineHorizontal;
        this.slideImage = slideImage;
        this.slideText = slideText;
    }

    public static CarouselSlideBaseBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup,
                                                   final boolean attachToParent) {
        // The default component is passed on.
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CarouselSlideBaseBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup,
                                                   final boolean attachToParent, final Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding for the layout, and the cast assumes the
        // binding registered for carousel_slide_layout derives from this class.
        return (CarouselSlideBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.carousel_slide_layout, viewGroup, attachToParent, bindingComponent);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final ImageView slideImage;
    public final TextView slideText;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineContentStart;
    public final Guideline guidelineContentEnd;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineHorizontal;


    /**
     * Subclasses store the value in selected; whether any view changes as a result depends on the
     * subclass.
     */
    public abstract void setSelected(Boolean selected);

    public Boolean selected;
}
