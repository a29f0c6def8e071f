/*
 * Writes one employment entry into its row and hides the organization, position, description and
 * experience views when their text is null or blank.
 */
package app.tasks.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExperienceListItemBinding
import candidate.domain.EmploymentDomainModel
import com.torteria.core_ui.bindingAdapter.bindVisibility

class TaskViewHolder(val binding: ExperienceListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: EmploymentDomainModel) {
        // The model itself is stored as the row's tag.
        binding.root.tag = item
        binding.tvMoreContent.text = item.description
        binding.tvMoreContent.bindVisibility(!item.description.isNullOrBlank())
        binding.tvOrganization.text = item.employer
        binding.tvOrganization.bindVisibility(!item.employer.isNullOrBlank())
        // Unlike the other fields, the date range gets no visibility call.
        binding.tvDurationLabel.text = item.dateRangeText
        binding.tvPosition.text = item.position
        binding.tvPosition.bindVisibility(!item.position.isNullOrBlank())
        binding.tvExperienceLabel.text = item.durationText
        binding.tvExperienceLabel.bindVisibility(!item.durationText.isNullOrBlank())
    }
}
