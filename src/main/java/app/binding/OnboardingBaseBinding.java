/*
 * Shared shape of the onboarding screen bindings: it holds the sign-in and consent buttons, six
 * guidelines, an included header binding, the dots and their container, a tab layout, a
 * description text and a ViewPager2 slider. Each concrete binding passes its own views to the
 * constructor and passes null for views its layout lacks, so whether a field is null depends on
 * which subclass was built. setIsHiring is implemented per layout and stores its value in
 * isHiring.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class OnboardingBaseBinding
        extends ViewDataBinding {


    /**
     * Arguments are stored as given, with no checks. dotThree comes before dotTwo in the parameter
     * list, so subclasses must pass the third dot's view in that position.
     */
    public OnboardingBaseBinding(final Object bindingComponent,
                                 final View view,
                                 final int localFieldCount,
                                 final MaterialButton signInButton,
                                 final Guideline guidelineStart,
                                 final Guideline guidelineEnd,
                                 final Guideline guidelineContentStart,
                                 final Guideline guidelineContentEnd,
                                 final Guideline guidelineVerticalRight,
                                 final Guideline guidelineTop,
                                 final HeaderBinding headerView,
                                 final ImageButton userConsentButton,
                                 final LinearLayout dotsContainer,
                                 final TabLayout tabLayout,
                                 final TextView descriptionText,
                                 final View dotOne,
                                 final View dotThree,
                                 final View dotTwo,
                                 final ViewPager2 sliderPager) {

        super(bindingComponent, view, localFieldCount);
        this.signInButton = signInButton;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineContentStart = guidelineContentStart;
        this.guidelineContentEnd = guidelineContentEnd;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.guidelineTop = guidelineTop;
        this.headerView = headerView;
        this.userConsentButton = userConsentButton;
        this.dotsContainer = dotsContainer;
        this.tabLayout = tabLayout;
        this.descriptionText = descriptionText;
        this.dotOne = dotOne;
        this.dotThree = dotThree;
        this.dotTwo = dotTwo;
        this.sliderPager = sliderPager;
    }

    public final MaterialButton signInButton;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineContentStart;
    public final Guideline guidelineContentEnd;
    public final Guideline guidelineVerticalRight;
    public final Guideline guidelineTop;
    /**
     * An included layout's binding rather than a view; subclasses register it as a contained
     * binding and forward invalidation, pending checks and the lifecycle owner to it.
     */
    public final HeaderBinding headerView;
    public final ImageButton userConsentButton;
    public final LinearLayout dotsContainer;
    public final TabLayout tabLayout;
    public final TextView descriptionText;
    public final View dotOne;
    public final View dotThree;
    public final View dotTwo;
    public final ViewPager2 sliderPager;


    public abstract void setIsHiring(Boolean isHiring);


    /**
     * Boxed, so it can be null; subclasses either unbox it with safeUnbox or pass it on as is.
     */
    public Boolean isHiring;
}
