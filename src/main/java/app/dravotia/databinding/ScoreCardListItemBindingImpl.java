/*
 * Binds one score-card row from a DravoTiaStoryRatingCriteria. setRatingCriteria stores the
 * criterion, sets dirty bit 1 and requests a rebind; executeBindings then writes its name, value
 * and comment to the two text views and the rating bar. Bit 2, set by invalidateAll in the
 * constructor, forces a first pass, so the row is filled even before a criterion arrives.
 */
package app.dravotia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torteria.dravotiaDomain.model.DravoTiaStoryRatingCriteria;

import app.dravotia.res.BR;

public class ScoreCardListItemBindingImpl extends AbstractScoreCardListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all four come from fixed slots 0 to 3.
        sViewsWithIds = null;
    }
    /**
     * The initial -1 marks everything until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatTextView criteriaName;
    public final RatingBar ratingBar;
    public final AppCompatTextView criteriaComment;

    public ScoreCardListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, name, rating bar and comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ScoreCardListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.criteriaName = (AppCompatTextView) bindings[1];
        this.criteriaName.setTag(null);
        this.ratingBar = (RatingBar) bindings[2];
        this.ratingBar.setTag(null);
        this.criteriaComment = (AppCompatTextView) bindings[3];
        this.criteriaComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 2 means full refresh; the 0x3 mask in executeBindings includes it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId)
    {
        // No observable fields are registered, so changes inside the criterion object are not
        // picked up until setRatingCriteria is called again.
        return false;
    }

    @Override
    public void setRatingCriteria(DravoTiaStoryRatingCriteria RatingCriteria)
    {
        this.ratingCriteria = RatingCriteria;
        synchronized(this)
        {
            // ORed so that a pending full refresh (bit 2) is kept.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.ratingCriteria);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that races with
        // binding schedules another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DravoTiaStoryRatingCriteria ratingCriteria = this.ratingCriteria;
        int ratingCriteriaValue = 0;
        String ratingCriteriaName = null;
        String ratingCriteriaComment = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null criterion leaves name and comment null and the value 0, which clears both
            // texts and shows an empty rating.
            if (ratingCriteria != null) {
                // read ratingCriteria.value
                ratingCriteriaValue = ratingCriteria.getValue();
                // read ratingCriteria.name
                ratingCriteriaName = ratingCriteria.getName();
                // read ratingCriteria.comment
                ratingCriteriaComment = ratingCriteria.getComment();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.criteriaName, ratingCriteriaName);
            // The int value widens to float; for example, 4 gives a rating of 4.0.
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingCriteriaValue);
            TextViewBindingAdapter.setText(this.criteriaComment, ratingCriteriaComment);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only ratingCriteria is accepted; a value of another type throws ClassCastException, and
        // any other id returns false.
        if (BR.ratingCriteria == variableId) {
            setRatingCriteria((com.torteria.dravotiaDomain.model.DravoTiaStoryRatingCriteria) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
