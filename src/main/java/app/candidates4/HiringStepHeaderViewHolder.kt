/*
 * Holds one hiring-step header row and shows the step's name as its title text; no other header
 * field is shown.
 */
package app.candidates4

import androidx.recyclerview.widget.RecyclerView
import com.torteria.people_ui.dashboard.list.adapter.candidates.CandidateHiringStepHeaderItem
import app.databinding.HiringStepTitleBinding

class HiringStepHeaderViewHolder(
    val binding: HiringStepTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hiringStep: CandidateHiringStepHeaderItem) {
        binding.title.text = hiringStep.hiringStepName
    }

}
