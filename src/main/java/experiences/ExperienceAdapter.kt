/*
 * Lists EducationDomainModel entries with ExperienceViewHolder rows. Lists are diffed by
 * ExperienceDiffCallback, so rows are matched by id.
 */
package experiences

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ExperienceListItemBinding
import candidate.domain.EducationDomainModel

class ExperienceAdapter() :
    ListAdapter<EducationDomainModel, ExperienceViewHolder>(ExperienceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ExperienceViewHolder(
            ExperienceListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ExperienceViewHolder, position: Int) {
        // Reads from currentList, the list last committed by the differ, which is the same list
        // getItem would use.
        holder.bind(currentList[position])
    }
}
