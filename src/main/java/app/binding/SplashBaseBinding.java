/*
 * Holds the views of the splash layout (four guidelines, a logo, a progress bar and a title text)
 * for subclass bindings that find these views and pass them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding
        extends ViewDataBinding {


    /**
     * Stores each view as given after the ViewDataBinding constructor runs. No argument is
     * checked, so a null passed for a view the layout lacks stays null in its field.
     */
    public SplashBaseBinding(final Object bindingComponent, final View view, final int localFieldCount,
                             final Guideline guidelineStart,
                             final Guideline guidelineEnd,
                             final Guideline guidelineTop,
                             final Guideline guidelineBottom,
                             final ImageView logo,
                             final ProgressBar progressBar,
                             final TextView titleText
    ) {

        super(bindingComponent, view, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.logo = logo;
        this.progressBar = progressBar;
        this.titleText = titleText;

    }

    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final ImageView logo;
    public final ProgressBar progressBar;
    public final TextView titleText;
}
