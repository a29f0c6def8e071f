/*
 * Abstract data-binding type for one score-card list row: a subclass receives a rating criterion
 * through setRatingCriteria and fills the row's views from it, while the static inflate methods
 * create the row from its layout.
 */
package app.dravotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.dravotiaDomain.model.DravoTiaStoryRatingCriteria;

import app.dravotia.res.LayoutIds;

public abstract class AbstractScoreCardListItemBinding extends ViewDataBinding {
    /**
     * Public and not final, but assign it through setRatingCriteria so the row is marked dirty and
     * rebound; a direct write changes no view.
     */
    public DravoTiaStoryRatingCriteria ratingCriteria;

    public AbstractScoreCardListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates with the default binding component through the overload below.
     */
    public static AbstractScoreCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractScoreCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AbstractScoreCardListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_hire_loop_score_card_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation in ScoreCardListItemBindingImpl stores the value, sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setRatingCriteria(DravoTiaStoryRatingCriteria RatingCriteria);
}
