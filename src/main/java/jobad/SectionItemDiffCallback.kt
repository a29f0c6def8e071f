/*
 * Diff rules for job ad sections: items match on full equality, and contents count as unchanged
 * when their titles match.
 */
package jobad

import androidx.recyclerview.widget.DiffUtil
import com.torteria.jobs_domain.ads.model.jobad.SectionItem

class SectionItemDiffCallback : DiffUtil.ItemCallback<SectionItem>() {

  override fun areItemsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
    return oldItem == newItem
  }

  override fun areContentsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
    return oldItem.title == newItem.title
  }
}
