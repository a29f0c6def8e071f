/*
 * Lists job ad sections in a RecyclerView, inflating one section layout per row and leaving the
 * binding to SectionViewHolder. Submitted lists are diffed with SectionItemDiffCallback.
 */
package jobad

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding2.JobAdSectionsItemBinding
import com.torteria.jobs_domain.ads.model.jobad.SectionItem
import jobad.section.SectionViewHolder

class SectionAdapter : ListAdapter<SectionItem, SectionViewHolder>(SectionItemDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
    val binding = JobAdSectionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SectionViewHolder(binding)
  }

  override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
    // getItem reads from the list most recently submitted to the adapter.
    holder.bind(getItem(position))
  }
}
