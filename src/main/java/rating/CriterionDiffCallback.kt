/*
 * Lets list diffing match criteria by criterionId. A matched criterion is rebound only when it no
 * longer equals its old value.
 */
package rating

import androidx.recyclerview.widget.DiffUtil

import com.torteria.backoffice.rating.domain.model.Criterion

class CriterionDiffCallback : DiffUtil.ItemCallback<Criterion>() {

    override fun areItemsTheSame(oldItem: Criterion, newItem: Criterion): Boolean =
        oldItem.criterionId == newItem.criterionId

    override fun areContentsTheSame(oldItem: Criterion, newItem: Criterion): Boolean =
        oldItem == newItem

}
