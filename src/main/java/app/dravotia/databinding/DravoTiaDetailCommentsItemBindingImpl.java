/*
 * Binds one comment row from a DravoTiaStoryComment: agree list, agree state, text, author name
 * and created date. setComment sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads
 * every comment field once under the 0x3 mask, then pushes them to the views. The agree view is
 * shown only when the list is non-empty, and the icon's drawable and clickability depend on
 * whether the user has already agreed. The divider call on the agree view runs only on a full
 * invalidation.
 */
package app.dravotia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.dravotia.res.BR;
import app.dravotia.res.DrawableIds;
import app.dravotia.res.ViewIds;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.dravotiaDomain.model.DravoTiaStoryAgree;
import com.torteria.dravotiaDomain.model.DravoTiaStoryComment;
import com.torteria.dravotia_ui.agree.DravoTiaAgreeViewComponent;
import com.torteria.dravotia_ui.util.TextViewAdapterKt;

import java.util.List;

public class DravoTiaDetailCommentsItemBindingImpl extends DravoTiaDetailCommentsItemBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    // views
    @NonNull
    public final CardView cardView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2, so the first
     * pass runs both the comment bindings and the divider call.
     */
    public long dirtyFlags = -1;

    static {
        INCLUDES = null;
        // Slots 0 to 5 (card, author name, created date, comment text, agree icon, agree view) are
        // found by binding tags; the id entries cover slots 6 to 12.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.iv_shared_user_image, 6);
        VIEWS_WITH_IDS.put(ViewIds.cl_user_holder, 7);
        VIEWS_WITH_IDS.put(ViewIds.comment_divider, 8);
        VIEWS_WITH_IDS.put(ViewIds.guideline_start, 9);
        VIEWS_WITH_IDS.put(ViewIds.guideline_end, 10);
        VIEWS_WITH_IDS.put(ViewIds.guideline_top, 11);
        VIEWS_WITH_IDS.put(ViewIds.guideline_bottom, 12);
    }

    public DravoTiaDetailCommentsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    public DravoTiaDetailCommentsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root, @NonNull Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 12 supplies guidelineBottom and
        // slot 1 supplies authorNameText.
        super(bindingComponent, root, 0, (DravoTiaAgreeViewComponent) bindings[5], (ConstraintLayout) bindings[7], (View) bindings[8], (Guideline) bindings[12], (Guideline) bindings[10], (Guideline) bindings[9], (Guideline) bindings[11], (AppCompatImageView) bindings[4], (SRCircleImageView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]
        );
        // Clears the tags mapBindings used to locate these views.
        this.agreeView.setTag(null);
        this.agreeIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.commentText.setTag(null);
        this.createdDateText.setTag(null);
        this.authorNameText.setTag(null);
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
            // 0x2 is the full-refresh bit. It lies in the 0x3 mask, so the comment bindings run,
            // and on its own it also triggers the divider call.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is marked dirty from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setComment(@Nullable DravoTiaStoryComment comment) {
        this.mComment = comment;
        synchronized (this) {
            // 0x1 reruns the 0x3 block but not the divider call, which depends on 0x2 alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DravoTiaStoryComment comment = mComment;
        int commentAgreesSize = 0;
        List<DravoTiaStoryAgree> commentAgrees = null;
        boolean commentIsUserAlreadyAgreed = false;
        Drawable agreeIconAgreeIconSRDrawablesDravotiaElementAgreeOnAgreeIconSRDrawablesDravotiaElementAgreeOff = null;
        boolean agreesEmpty = false;
        boolean agreesEmptyCommentAgreesSize0 = false;
        String commentComment = null;
        String commentAuthorFullName = null;
        long commentCreatedDate = 0;

        // 0x3 covers a new comment and a full refresh; either one re-reads all comment fields.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null comment the agrees stay null, agreed is false, the texts are null and
            // the date is 0, so the row shows an empty agree state and passes 0 to setDateText.
            if (comment != null) {
                // read comment.agrees
                commentAgrees = comment.getAgrees();
                // read comment.isUserAlreadyAgreed
                commentIsUserAlreadyAgreed = comment.isUserAlreadyAgreed();
                // read comment.comment
                commentComment = comment.getComment();
                // read comment.authorFullName
                commentAuthorFullName = comment.getAuthorFullName();
                // read comment.createdDate
                commentCreatedDate = comment.getCreatedDate();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentIsUserAlreadyAgreed) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read agrees != null ? agrees.size()
            commentAgreesSize = commentAgrees != null ? commentAgrees.size() : 0;
            // agreesEmpty holds the negation of isUserAlreadyAgreed and drives the icon's
            // clickable and focusable state below.
            agreesEmpty = !commentIsUserAlreadyAgreed;


            // The drawable is resolved through the icon's own context: agree_on when the user has
            // already agreed, agree_off otherwise.
            agreeIconAgreeIconSRDrawablesDravotiaElementAgreeOnAgreeIconSRDrawablesDravotiaElementAgreeOff = AppCompatResources.getDrawable(this.agreeIcon.getContext(), (commentIsUserAlreadyAgreed) ? (DrawableIds.dravotia_element_agree_on) : (DrawableIds.dravotia_element_agree_off));
            // read (agrees != null ? agrees.size() : 0) > 0
            agreesEmptyCommentAgreesSize0 = (commentAgreesSize) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.agreeView.setAgrees(commentAgrees);
            // A null list counts as size 0. Example: agrees of size 2 gives 2 > 0, so the view is
            // shown; an empty or null list hides it.
            SRViewBindingsKt.bindVisibility(this.agreeView, agreesEmptyCommentAgreesSize0);
            // Once the user has agreed, the icon becomes neither clickable nor focusable.
            this.agreeIcon.setClickable(agreesEmpty);
            this.agreeIcon.setFocusable(agreesEmpty);
            ImageViewBindingAdapter.setImageDrawable(this.agreeIcon, agreeIconAgreeIconSRDrawablesDravotiaElementAgreeOnAgreeIconSRDrawablesDravotiaElementAgreeOff);
            TextViewBindingAdapter.setText(this.commentText, commentComment);
            TextViewAdapterKt.setDateText(this.createdDateText, commentCreatedDate);
            TextViewBindingAdapter.setText(this.authorNameText, commentAuthorFullName);
        }
        // Runs only when 0x2 was set, which here means invalidateAll; a later setComment alone
        // does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.agreeView.setShouldShowDivider(Boolean.FALSE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            // The cast throws ClassCastException for a value that is not a DravoTiaStoryComment;
            // null is accepted.
            setComment((com.torteria.dravotiaDomain.model.DravoTiaStoryComment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
