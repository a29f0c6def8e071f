/*
 * Shows criteria with a single item type. Each holder gets the three callbacks, and diffing
 * matches items by criterionId.
 */
package rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.screens.ScorecardElementInputBinding
import com.torteria.backoffice.rating.domain.model.Criterion

class RatingAdapter(
    private val onRatingChanged: (Criterion, Int) -> Unit,
    private val onCommentChanged: (Criterion, String) -> Unit,
    private val onHintClicked: (Criterion) -> Unit
) : ListAdapter<Criterion, CriterionViewHolder>(CriterionDiffCallback()) {
    /**
     * Every holder shares the same three callbacks. The holder itself works out which criterion a
     * callback is for.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CriterionViewHolder =
        CriterionViewHolder(ScorecardElementInputBinding.inflate(LayoutInflater.from(parent.context), parent, false), onRatingChanged, onCommentChanged, onHintClicked)

    override fun onBindViewHolder(holder: CriterionViewHolder, position: Int) =
        holder.bind(getItem(position))
}
