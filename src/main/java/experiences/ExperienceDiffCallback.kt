/*
 * Diff rules for the experience list.
 */
package experiences

import androidx.recyclerview.widget.DiffUtil
import candidate.domain.EducationDomainModel

class ExperienceDiffCallback : DiffUtil.ItemCallback<EducationDomainModel>() {
    override fun areContentsTheSame(oldItem: EducationDomainModel, newItem: EducationDomainModel) =
        oldItem == newItem

    /**
     * Rows are matched by id alone, so an entry whose fields change but whose id stays the same is
     * updated in place.
     */
    override fun areItemsTheSame(oldItem: EducationDomainModel, newItem: EducationDomainModel) =
        oldItem.id == newItem.id
}
