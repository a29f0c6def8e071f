/*
 * Shows jobs in data-bound RecyclerView rows and turns taps on five areas of a row into callbacks
 * that carry that row's job. Each bind sets the job and reattaches every listener, so a recycled
 * holder reports the job it now shows.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.JobListItemBinding
import com.torteria.jobs_domain.list.model.JobItem

/**
 * The jobs list: a tap on a row opens the job, a tap on a counter opens its new or in-review
 * candidates, and the hiring managers and recruiters rows report their taps.
 */
class JobsAdapter(
    private val onItemClick: (JobItem) -> Unit,
    private val onCounterClick: (JobItem, Boolean) -> Unit,
    private val onHiringManagersClick: (JobItem) -> Unit,
    private val onRecruitersClick: (JobItem) -> Unit,
) : RecyclerView.Adapter<JobsAdapter.JobViewHolder>() {

    /**
     * The adapter's own list: setItems copies the references in, so later changes to the caller's
     * list do not reach the adapter.
     */
    private val items: MutableList<JobItem> = mutableListOf()

    fun setItems(items: List<JobItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder =
        JobViewHolder(JobListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class JobViewHolder(private val binding: JobListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(job: JobItem) {
            binding.setItem(job)
            // Runs the binding now instead of on the next frame, so a recycled row does not keep
            // showing the previous job's values until then.
            binding.executePendingBindings()
            binding.root.setOnClickListener { onItemClick(job) }
            // The flag is false for the new-candidates counter and true for the in-review one.
            binding.newCandidatesHolder.setOnClickListener { onCounterClick(job, false) }
            binding.inReviewCandidatesHolder.setOnClickListener { onCounterClick(job, true) }
            binding.hiringManagersHolder.setOnClickListener { onHiringManagersClick(job) }
            binding.recruitersHolder.setOnClickListener { onRecruitersClick(job) }
        }
    }
}
