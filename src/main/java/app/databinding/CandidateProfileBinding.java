/*
 * Holds typed references to each view of a layout made of a collapsing app bar header, action
 * buttons, chips, dividers, lists, images and text fields, so callers reach them without looking
 * views up by id. The single constructor hands the binding component, root view and observed-field
 * count to ViewDataBinding, then stores each view in a public final field that is never
 * reassigned. The class adds no rebinding logic of its own. Subclasses supply the binding methods
 * that ViewDataBinding leaves abstract and pass the views in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.components.VisibleItemBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.people_ui.dashboard.list.peoplev2.view.MatchScoreView;

public abstract class CandidateProfileBinding extends ViewDataBinding {

    public final CollapsingToolbarLayout collapsingToolbar;

    public final AppBarLayout appBarLayout;

    /**
     * Barrier fields reference ConstraintLayout helpers that line up other views against the far
     * edge of a set of views. They draw nothing, so only their constraint settings can be changed
     * through these fields.
     */
    public final Barrier barrierHeader;

    public final Barrier barrierFooter;

    public final MaterialButton buttonPrimary;

    public final MaterialButton buttonSecondary;

    public final MaterialButton buttonTertiary;

    public final MaterialButton buttonQuaternary;

    public final Barrier barrierActions;

    public final ChipGroup chipGroup;

    public final MatchScoreView matchScoreView;
    /**
     * loadingBinding is a nested binding object rather than a view, so its views are reached
     * through that binding, for example through getRoot().
     */
    public final VisibleItemBinding loadingBinding;

    public final MaterialDivider dividerTop;

    public final MaterialDivider dividerMiddle;

    public final MaterialDivider dividerBottom;

    public final FrameLayout frameLayout;

    public final LinearLayout linearLayout;

    /**
     * A ConstraintLayout Group applies one visibility change to every view it references, so
     * toggling contentGroup or emptyGroup switches a whole set of views with a single call.
     */
    public final Group contentGroup;

    public final Group emptyGroup;

    public final ImageView headerImage;

    public final SRCircleImageView avatarImage;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView iconFourth;

    public final ImageView iconFifth;

    public final ImageView iconSixth;

    public final ConstraintLayout contentLayout;

    /**
     * A RecyclerView shows no items until it has both an adapter and a layout manager; none of the
     * four lists gets either here, so the caller must supply them.
     */
    public final RecyclerView recyclerViewFirst;

    public final RecyclerView recyclerViewSecond;

    public final RecyclerView recyclerViewThird;

    public final RecyclerView recyclerViewFourth;

    public final ConstraintLayout headerLayout;

    public final Toolbar toolbar;

    public final TextView textViewFirst;

    public final TextView textViewSecond;

    public final TextView textViewThird;

    public final TextView textViewFourth;

    public final TextView textViewFifth;

    /**
     * titleText is typed as AppCompatTextView, unlike its TextView neighbours, so
     * AppCompat-specific methods are reachable without a cast.
     */
    public final AppCompatTextView titleText;

    public final TextView textViewSixth;

    public final TextView textViewSeventh;

    public final TextView textViewEighth;

    public final TextView textViewNinth;

    public final TextView textViewTenth;

    public final TextView textViewEleventh;

    public final TextView subtitleText;

    /**
     * Callers must pass arguments in exactly this order. Many neighbouring parameters share a type
     * (TextView, ImageView, RecyclerView, MaterialButton, Barrier, MaterialDivider), so a swapped
     * argument still compiles but stores the wrong view in a field.
     */
    public CandidateProfileBinding(
        Object bindingComponent,
        View root,
        int localFieldCount, CollapsingToolbarLayout collapsingToolbar,
        AppBarLayout appBarLayout, Barrier barrierHeader, Barrier barrierFooter,
        MaterialButton buttonPrimary,
        MaterialButton buttonSecondary,
        MaterialButton buttonTertiary, MaterialButton buttonQuaternary,
        Barrier barrierActions, ChipGroup chipGroup, MatchScoreView matchScoreView,
        VisibleItemBinding loadingBinding, MaterialDivider dividerTop,
        MaterialDivider dividerMiddle, MaterialDivider dividerBottom,
        FrameLayout frameLayout,
        LinearLayout linearLayout, Group contentGroup, Group emptyGroup,
        ImageView headerImage,
        SRCircleImageView avatarImage, ImageView iconFirst,
        ImageView iconSecond, ImageView iconThird,
        ImageView iconFourth, ImageView iconFifth, ImageView iconSixth,
        ConstraintLayout contentLayout,
        RecyclerView recyclerViewFirst,
        RecyclerView recyclerViewSecond,
        RecyclerView recyclerViewThird, RecyclerView recyclerViewFourth,
        ConstraintLayout headerLayout, Toolbar toolbar,
        TextView textViewFirst,
        TextView textViewSecond,
        TextView textViewThird, TextView textViewFourth,
        TextView textViewFifth, AppCompatTextView titleText,
        TextView textViewSixth,
        TextView textViewSeventh,
        TextView textViewEighth,
        TextView textViewNinth,
        TextView textViewTenth, TextView textViewEleventh,
        TextView subtitleText) {

        // localFieldCount is the number of observable slots ViewDataBinding reserves for change
        // listeners. Java requires this super call to come before any field assignment.
        super(bindingComponent, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;

        this.appBarLayout = appBarLayout;
        this.barrierHeader = barrierHeader;
        this.barrierFooter = barrierFooter;

        this.buttonPrimary = buttonPrimary;

        this.buttonSecondary = buttonSecondary;

        this.buttonTertiary = buttonTertiary;
        this.buttonQuaternary = buttonQuaternary;

        this.barrierActions = barrierActions;
        this.chipGroup = chipGroup;
        this.matchScoreView = matchScoreView;

        // The nested binding is stored as passed; nothing here links it as a contained binding or
        // gives it a lifecycle owner.
        this.loadingBinding = loadingBinding;
        this.dividerTop = dividerTop;

        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;

        this.frameLayout = frameLayout;

        this.linearLayout = linearLayout;
        this.contentGroup = contentGroup;
        this.emptyGroup = emptyGroup;

        this.headerImage = headerImage;

        this.avatarImage = avatarImage;
        this.iconFirst = iconFirst;

        this.iconSecond = iconSecond;
        this.iconThird = iconThird;

        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;

        this.contentLayout = contentLayout;

        this.recyclerViewFirst = recyclerViewFirst;

        this.recyclerViewSecond = recyclerViewSecond;

        this.recyclerViewThird = recyclerViewThird;
        this.recyclerViewFourth = recyclerViewFourth;

        this.headerLayout = headerLayout;
        this.toolbar = toolbar;

        this.textViewFirst = textViewFirst;

        this.textViewSecond = textViewSecond;

        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;

        this.textViewFifth = textViewFifth;
        this.titleText = titleText;

        this.textViewSixth = textViewSixth;

        this.textViewSeventh = textViewSeventh;

        this.textViewEighth = textViewEighth;

        this.textViewNinth = textViewNinth;

        this.textViewTenth = textViewTenth;
        this.textViewEleventh = textViewEleventh;

        this.subtitleText = subtitleText;
    }


}
