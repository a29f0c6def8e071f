/*
 * Shows one job ad section in a list row. It passes the section title and text through the
 * fromHtml extension before setting them on the two text views.
 */
package jobad.section

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.JobAdSectionsItemBinding
import com.torteria.core_ui.ext.fromHtml
import com.torteria.jobs_domain.ads.model.jobad.SectionItem

class SectionViewHolder(private val binding: JobAdSectionsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(section: SectionItem) {
        binding.mSectionName.text = section.title.fromHtml()
        binding.mSectionText.text = section.text.fromHtml()
    }
}
