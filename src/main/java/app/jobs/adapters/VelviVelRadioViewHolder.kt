package app.jobs.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.VelviVelItemBinding
import com.torteria.jobs_domain.ads.model.job.JobAdItem
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.view.VelviVelRadioButtonView

class VelviVelRadioViewHolder(val binding: VelviVelItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Adds one radio button per ad, in list order, each bound with its position in velviVel.
     */
    fun bindRadioButtons(
        job: JobItem,
        selectedRadioButton: (JobItem, JobAdItem) -> Unit
    ) {
        binding.setItem(job)
        binding.mRadioGroup.setOnCheckedChangeListener(null)
        binding.mRadioGroup.clearCheck()
        binding.mRadioGroup.removeAllViews()
        job.velviVel.forEachIndexed { index, ad ->
            binding.mRadioGroup.addView(
                VelviVelRadioButtonView(binding.root.context).apply {
                    bindJobAd(index, ad)
                },
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Runs before the listener is attached, so this initial selection is not reported to
        // selectedRadioButton.
        binding.mRadioGroup.check(0)

        // The checked id is used as the index of the job ad
        binding.mRadioGroup.setOnCheckedChangeListener { _, i ->
            selectedRadioButton(job, job.velviVel[i])
        }
    }

    companion object
}
