/*
 * Fills one education or experience row from an EducationDomainModel.
 */
package experiences

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExperienceListItemBinding
import app.resources3.StringResources
import candidate.domain.EducationDomainModel
import com.torteria.core_ui.bindingAdapter.bindVisibility

class ExperienceViewHolder(
    val binding: ExperienceListItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: EducationDomainModel) {
        // Stores the item on the root view so code holding only the view can recover the bound
        // model.
        binding.root.tag = item
        binding.tvMoreContent.text = item.description
        // Visibility is set on every bind because holders are recycled, so a row hidden for one
        // item must be shown again for the next.
        binding.tvMoreContent.bindVisibility(isVisible = !item.description.isNullOrBlank())

        binding.tvOrganization.text = item.institution
        binding.tvOrganization.bindVisibility(isVisible = !item.institution.isNullOrBlank())

        // The date range has no visibility rule and is shown even when empty.
        binding.tvDurationLabel.text = item.dateRangeText

        // The template is formatted with major and degree, but whether the line is visible depends
        // only on major, so a blank degree still shows the line.
        binding.tvPosition.text =
            binding.root.context.getString(
                StringResources.candidate_page_position_employer_template,
                item.major,
                item.degree
            )
        binding.tvPosition.bindVisibility(isVisible = !item.major.isNullOrBlank())

        binding.tvExperienceLabel.text = item.durationText
        binding.tvExperienceLabel.bindVisibility(isVisible = !item.durationText.isNullOrBlank())
    }
}
