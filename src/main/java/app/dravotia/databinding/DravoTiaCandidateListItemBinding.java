/*
 * Declares the views and bindable variables of a candidate list row: a card whose ConstraintLayout
 * holds a shared-user image, story text and an updated-date text between four guidelines. The
 * static inflate methods create the layout adapter_hire_loop_candidate_list_item and return its
 * binding. The four variable setters are abstract and are implemented by
 * DravoTiaCandidateListItemBindingImpl in this package.
 */
package app.dravotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dravotia.res.LayoutIds;
import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks;
import com.torteria.dravotia_ui.story.DravoTiaStoryActions;
import com.torteria.dravotiaDomain.model.DravoTiaStory;

public abstract class DravoTiaCandidateListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final SRCircleImageView sharedUserImage;
    @NonNull
    public final AppCompatTextView storyText;
    @NonNull
    public final AppCompatTextView updatedDateText;

    // variables
    @Bindable
    public DravoTiaStory mStory;
    @Bindable
    public DravoTiaStoryContentCallbacks mContentHandler;
    @Bindable
    public boolean mExpanded;
    @Bindable
    public DravoTiaStoryActions mStoryHandler;

    /**
     * Stores the views in the order the Impl constructor casts them out of its bindings array;
     * reordering either side puts the wrong view in a field.
     */
    public DravoTiaCandidateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, SRCircleImageView sharedUserImage, AppCompatTextView storyText, AppCompatTextView updatedDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.sharedUserImage = sharedUserImage;
        this.storyText = storyText;
        this.updatedDateText = updatedDateText;
    }

    /**
     * Delegates with DataBindingUtil's default component, so binding adapters that need a
     * component instance get the globally configured one.
     */
    @NonNull
    public static DravoTiaCandidateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DravoTiaCandidateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to viewGroup only when
        // attachToViewGroup is true, and returns the binding mapped to that layout. The cast
        // assumes that mapping yields this type.
        return (DravoTiaCandidateListItemBinding) inflateInternal(inflater, LayoutIds.adapter_hire_loop_candidate_list_item, viewGroup, attachToViewGroup, component);
    }

    public abstract void setContentHandler(@Nullable DravoTiaStoryContentCallbacks contentHandler);

    public abstract void setStory(@Nullable DravoTiaStory code);

    /**
     * In the Impl, expanded and storyHandler are only stored and set no dirty bit, while story and
     * contentHandler trigger a rebind.
     */
    public abstract void setExpanded(boolean expanded);

    public abstract void setStoryHandler(@Nullable DravoTiaStoryActions storyHandler);
}
