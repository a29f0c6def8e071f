/*
 * Tells ListAdapter's DiffUtil that two employment entries are the same row when their ids match,
 * and that the row needs no rebind only when the models are equal.
 */
package app.tasks.adapters

import androidx.recyclerview.widget.DiffUtil
import candidate.domain.EmploymentDomainModel

class ItemDiffCallback : DiffUtil.ItemCallback<EmploymentDomainModel>() {
    override fun areItemsTheSame(
        oldItem: EmploymentDomainModel,
        newItem: EmploymentDomainModel
    ): Boolean = (oldItem.id == newItem.id)

    override fun areContentsTheSame(
        oldItem: EmploymentDomainModel,
        newItem: EmploymentDomainModel
    ): Boolean = (oldItem == newItem)
}
