/*
 * Abstract binding base for a scorecard rating layout. It has a LinearLayout root with an icon,
 * title and subtitle, a RatingBar, a comment EditText and top and bottom separator views, and it
 * only stores the eight references a subclass passes in.
 */
package app.binding.screens;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScorecardRatingBinding extends ViewDataBinding {

    @NonNull
    public final EditText commentText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public ScorecardRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , EditText commentText
        , RatingBar ratingBar
        , ImageView icon
        , TextView titleText
        , TextView subtitleText
        , View separatorTop
        , View separatorBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.commentText = commentText;
        this.ratingBar = ratingBar;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }

}
