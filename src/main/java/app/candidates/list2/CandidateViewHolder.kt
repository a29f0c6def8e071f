/*
 * Fills one candidate row with the name, an optional job title and employer taken from
 * currentPosition, and an avatar loaded with Glide. The job and employer views are set to GONE
 * when their text is null or empty, so the row collapses instead of leaving a blank line.
 */
package app.candidates.list2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.Drawables
import app.databinding.PeopleListItemBinding
import com.bumptech.glide.Glide
import com.torteria.peopleDomain.model.hiring.list.CandidateItem

class CandidateViewHolder(private val binding: PeopleListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(candidate: CandidateItem) {
        // isShown is reused for both the job decision and the employer decision, and each branch
        // assigns it before it is read.
        var isShown: Boolean
        binding.tvCandidateName.setText(candidate.fullName)
        val currentPosition = candidate.currentPosition
        val position = currentPosition?.position
        if (position != null) {
            if (position.length > 0) {
                isShown = true
            } else {
                isShown = false
            }
        } else {
            isShown = false
        }

        // Both branches set visibility explicitly because the holder may be recycled from a row
        // where this view had the other state.
        if (isShown) {
            val jobView = binding.tvCandidateJob
            jobView.setVisibility(View.VISIBLE)
            jobView.setText(position)
        } else {
            binding.tvCandidateJob.setVisibility(View.GONE)
        }

        val employer = currentPosition?.employer
        if (employer == null || employer.length <= 0) {
            isShown = false
        } else {
            isShown = true
        }

        if (isShown) {
            binding.tvCandidateEmployer.setVisibility(View.VISIBLE)
            binding.tvCandidateEmployer.setText(employer)
        } else {
            binding.tvCandidateEmployer.setVisibility(View.GONE)
        }

        // If avatarModel or avatarUrl is null, null reaches load, and Glide shows the fallback
        // drawable. The placeholder shows while loading and the error drawable shows on failure,
        // and all three use the same blank avatar.
        Glide.with(binding.root.getContext())
            .load(candidate.avatarModel?.avatarUrl)
            .placeholder(Drawables._avatar_blank)
            .error(Drawables._avatar_blank)
            .fallback(Drawables._avatar_blank)
            .into(binding.imgCandidateAvatar)
    }
}
