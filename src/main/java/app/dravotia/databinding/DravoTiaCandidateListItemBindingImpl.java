/*
 * Binds a candidate row by filling its story text with highlighted text and its date text from a
 * DravoTiaStory. Setters record a value, set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views whose masks intersect
 * them. The bits in use are 0x1 for contentHandler, 0x8 for story and 0x10 for a full
 * invalidation.
 */
package app.dravotia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dravotia.content.StoryEvent;
import app.dravotia.res.BR;
import app.dravotia.res.ViewIds;
import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks;
import com.torteria.dravotia_ui.story.DravoTiaStoryActions;
import com.torteria.dravotia_ui.util.TextViewAdapterKt;
import com.torteria.dravotiaDomain.model.DravoTiaStory;

public class DravoTiaCandidateListItemBindingImpl extends DravoTiaCandidateListItemBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 (the card, story text and date
     * text) have no entry and are found by their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    // views
    @NonNull
    public final CardView cardView;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x10, which both
     * masks in executeBindings contain, so the first pass binds both the text and the date.
     */
    public long dirtyFlags = -1;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.iv_shared_user_image, 3);
        VIEWS_WITH_IDS.put(ViewIds.cl_user_holder, 4);
        VIEWS_WITH_IDS.put(ViewIds.guideline_start, 5);
        VIEWS_WITH_IDS.put(ViewIds.guideline_end, 6);
        VIEWS_WITH_IDS.put(ViewIds.guideline_top, 7);
        VIEWS_WITH_IDS.put(ViewIds.guideline_bottom, 8);
    }

    public DravoTiaCandidateListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // 9 is the length of the bindings array, one slot per mapped view, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public DravoTiaCandidateListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root, @NonNull Object[] bindings) {
        // Slot 4, the user-holder ConstraintLayout, becomes rootLayout; slot 3 is the shared-user
        // image and slots 5 to 8 are the guidelines. All are passed in the order the superclass
        // constructor expects.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (Guideline) bindings[8], (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[7], (SRCircleImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]
        );
        this.cardView = (CardView) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.cardView.setTag(null);
        this.storyText.setTag(null);
        this.updatedDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Walks the object graph, looking for any bindable variables or ObservableFields on objects
     * accessible from bindable variables, defined in the layout and its included layouts.
     *
     * @return {@code true} if there are bindable fields whose values have changed but not yet
     * bound to their view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one left from construction, means a binding pass is still
            // owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates the layout and forces a new rebind to the views.
     * This can be called on background threads.  This does not require a call
     * to the {@link #executePendingBindings()} function, but may later be triggered as a
     * result of the {@link #executePendingBindings()} call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every callback returns false and nothing is
        // marked dirty from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setContentHandler(@Nullable DravoTiaStoryContentCallbacks contentHandler) {
        this.mContentHandler = contentHandler;
        synchronized (this) {
            // Example: after only this call the flags are 0x1. 0x1 & 0x19 is nonzero, so the
            // highlighted text is rebound; 0x1 & 0x18 is 0, so the date is left alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentHandler);
        super.requestRebind();
    }

    @Override
    public void setStory(@Nullable DravoTiaStory story) {
        this.mStory = story;
        synchronized (this) {
            // 0x8 lies in both masks, so a new story rebinds both the highlighted text and the
            // date.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mExpanded = expanded;
    }

    @Override
    public void setStoryHandler(@Nullable DravoTiaStoryActions storyHandler) {
        this.mStoryHandler = storyHandler;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the flags inside one lock means bits added by setters during
            // this pass are kept for the next pass.
            this.dirtyFlags = 0;
        }
        DravoTiaStoryContentCallbacks contentHandler = mContentHandler;
        DravoTiaStory story = mStory;
        String storyName = null;
        // With a null story the date stays 0 and the text and content stay null, and these
        // defaults are still passed to the adapters below.
        long longExtensionGetUpdatedDateStory = 0;
        StoryEvent dravoTiaContentStory = null;

        if ((dirtyFlags & 0x19L) != 0) {
            dravoTiaContentStory = story == null ? null : story.getDravoTiaContent();
            storyName = story == null ? null : story.getText();

            if ((dirtyFlags & 0x18L) != 0) {
                if (story != null) {
                    longExtensionGetUpdatedDateStory = story.getUpdatedDate();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewAdapterKt.setHighlightedText(this.storyText, storyName, dravoTiaContentStory, contentHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewAdapterKt.setDateText(this.updatedDateText, longExtensionGetUpdatedDateStory);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.contentHandler == variableId) {
            setContentHandler((com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks) variable);
        } else if (BR.story == variableId) {
            setStory((com.torteria.dravotiaDomain.model.DravoTiaStory) variable);
        } else if (BR.expanded == variableId) {
            // The cast value is unboxed, so a null for expanded throws here instead of being
            // stored.
            setExpanded((Boolean) variable);
        } else if (BR.storyHandler == variableId) {
            setStoryHandler((com.torteria.dravotia_ui.story.DravoTiaStoryActions) variable);
        } else {
            // An unknown id is reported as not set by returning false.
            variableSet = false;
        }
        return variableSet;
    }
}
