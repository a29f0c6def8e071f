/*
 * Shows a job's hiring-state counters. Each row is a data-bound CounterItemBinding whose counter
 * variable is set on bind, with a click listener that passes that row's counter to the
 * constructor's callback. ListAdapter compares each submitted list with the previous one through
 * CounterDiffCallback.
 */
package counter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.jobs.databinding.CounterItemBinding
import com.torteria.jobs_detail_ui.state.JobsItemCounterRepresentation

/**
 * The counters of a job's hiring states; a tap on one reports it.
 */
class JobsCounterAdapter(
    private val onCounterClick: (JobsItemCounterRepresentation) -> Unit
) : ListAdapter<JobsItemCounterRepresentation, JobsCounterAdapter.CounterViewHolder>(CounterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounterViewHolder =
        CounterViewHolder(CounterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CounterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CounterViewHolder(private val binding: CounterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(counter: JobsItemCounterRepresentation) {
            binding.setCounter(counter)
            // Applies the binding at once rather than on the next frame, so a recycled row never
            // shows its previous counter.
            binding.executePendingBindings()
            // The listener is replaced on every bind, so a recycled row reports the counter bound
            // now, not an earlier one.
            binding.root.setOnClickListener { onCounterClick(counter) }
        }
    }

    private class CounterDiffCallback : DiffUtil.ItemCallback<JobsItemCounterRepresentation>() {
        override fun areItemsTheSame(oldItem: JobsItemCounterRepresentation, newItem: JobsItemCounterRepresentation) =
            oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: JobsItemCounterRepresentation, newItem: JobsItemCounterRepresentation) =
            oldItem == newItem
    }
}
