/*
 * Shows a list of employment entries, each in an inflated experience row held by a TaskViewHolder.
 * Submitted lists are diffed by ItemDiffCallback on id and equality, and each bind hands the entry
 * at that position to the holder.
 */
package app.tasks.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ExperienceListItemBinding
import candidate.domain.EmploymentDomainModel

class TaskListAdapter : ListAdapter<EmploymentDomainModel, TaskViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        return TaskViewHolder(
            ExperienceListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(currentList[position])
    }
}
