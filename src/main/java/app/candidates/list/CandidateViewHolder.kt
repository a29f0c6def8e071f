/*
 * Fills one candidate row from a CandidateItem. bind sets the name and the current position first.
 * It then either hides the whole application area or fills it from one chosen application, and
 * finally sets the avatar, badges and address. Each view is set or hidden on every bind, because
 * the holder is recycled and would otherwise keep values from an earlier candidate. The
 * application area shows a match score when one exists and a star rating otherwise, and each of
 * these hides the other's view.
 */
package app.candidates.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.components.SrChipBadgeInlineBinding
import app.databinding.PeopleListItemV2Binding
import app.resources3.StringResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.core_ui.ext.parseColorOrNull
import com.torteria.core_ui.util.RatingFormatter
import com.torteria.peopleDomain.model.hiring.common.CandidateMatchScore
import com.torteria.peopleDomain.model.hiring.list.CandidateApplicationItem
import com.torteria.peopleDomain.model.hiring.list.CandidateItem
import hiring.ui.iconFor

class CandidateViewHolder(
    private val binding: PeopleListItemV2Binding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(candidate: CandidateItem) {
        binding.candidateName.text = candidate.fullName
        bindPosition(candidate)
        // A null or empty application list hides every application view, including the rating and
        // the match score.
        if (candidate.applications.isNullOrEmpty()) {
            binding.applicationName.visibility = View.GONE
            binding.applicationStatus.visibility = View.GONE
            binding.applicationStatusIndicator.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.applicationActivityLabel.visibility = View.GONE
            binding.ratingStars.visibility = View.GONE
            binding.matchScoreView.visibility = View.GONE
        } else {
            binding.applicationName.visibility = View.VISIBLE
            binding.applicationStatus.visibility = View.VISIBLE
            binding.applicationStatusIndicator.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE

            // The application whose uuid equals selectedApplicationUuid comes first. If none
            // matches, the first application is used, and first() cannot throw here because the
            // list was checked as non-empty above.
            val application = candidate.applications?.find { it.uuid == candidate.selectedApplicationUuid }
                ?: candidate.applications?.first()

            if (application != null) {
                bindApplication(application)
            }
        }
        bindAvatar(candidate)
        bindBadges(candidate)
        bindAddress(candidate)
    }

    private fun bindApplication(application: CandidateApplicationItem) {
        binding.applicationStatus.text = application.statusItem?.statusLabel
        // The status text is shown only when the label is neither null nor empty.
        binding.applicationStatus.bindVisibility(!application.statusItem?.statusLabel.isNullOrEmpty())
        val pipelineStage = application.statusItem?.statusKeyForImage

        // A null status image key gives a null drawable. The indicator then gets a false
        // visibility flag, and any icon left from a recycled row is cleared as well.
        val indicatorDrawable = pipelineStage?.iconFor(binding.root.context)
        binding.applicationStatusIndicator.setImageDrawable(indicatorDrawable)
        binding.applicationStatusIndicator.bindVisibility(indicatorDrawable != null)

        binding.applicationName.text = application.jobTitle

        if (application.activityLabel.isNullOrEmpty()) {
            binding.applicationActivityLabel.visibility = View.GONE
        } else {
            // activityLabel is parsed as HTML in legacy mode, so its tags show as styled text. The
            // !! follows the null-or-empty check just above.
            binding.applicationActivityLabel.text =
                HtmlCompat.fromHtml(application.activityLabel!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.applicationActivityLabel.visibility = View.VISIBLE
        }

        when {
            // A match score, when present, takes precedence over the star rating, and afterwards
            // only one of the two views is visible.
            application.candidateMatchScore != null -> bindMatchScore(application.candidateMatchScore!!)
            else -> bindRating(application.rating)
        }
    }

    /**
     * The tinted oval with initials is the fallback look. It is set before the photo request, so
     * it shows while the photo loads and stays if loading fails.
     */
    private fun bindAvatar(candidate: CandidateItem) {
        val avatarModel = candidate.avatarModel
        val background = ShapeDrawable(OvalShape()).apply {
            // The tint is gray when there is no avatar colour or parseColorOrNull gives null for
            // it.
            setTint(avatarModel?.avatarColor?.parseColorOrNull() ?: Color.GRAY)
        }
        binding.candidateAvatar.background = background
        binding.initials.text = avatarModel?.avatarInitials
        // A null avatarUrl is passed to Glide unchanged. The listener only changes the initials
        // and the background, and Glide still draws into the avatar view.
        Glide.with(binding.root.context)
            .load(avatarModel?.avatarUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves the failure to Glide's normal handling, so the tinted
                    // initials stay visible.
                    return false
                }

                // Once the photo is loaded, hide the initials and use a plain white background
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.initials.text = null
                    val background = ShapeDrawable(OvalShape()).apply {
                        setTint(Color.WHITE)
                    }
                    binding.candidateAvatar.background = background
                    // Returning false lets Glide go on and set the loaded photo on the avatar
                    // view.
                    return false
                }

            })
            .into(binding.candidateAvatar)
    }

    private fun bindBadges(candidate: CandidateItem) {
        // Chips and the description from a recycled row are cleared before the badges are rebuilt.
        binding.candidateBadges.removeAllViews()
        binding.candidateBadges.contentDescription = ""
        if (candidate.badges.isNotEmpty()) {
            val inflater = LayoutInflater.from(binding.root.context)
            val description = StringBuilder()
            candidate.badges.forEach { badge ->
                val view = SrChipBadgeInlineBinding.inflate(inflater, binding.candidateBadges, true)
                view.root.text = badge.title
                // The titles, joined with spaces, become one accessibility description for the
                // whole group. Each chip is excluded from accessibility below, so this description
                // is what screen readers get.
                description.append(badge.title).append(" ")
                view.root.apply {
                    isClickable = false
                    isFocusable = false
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse. The chip stays shown with its default colours, and if the text colour
                // fails, the background colour is never tried.
                try {
                    view.root.setTextColor(Color.parseColor(badge.textColor))
                    view.root.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(badge.chipColor))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            binding.candidateBadges.contentDescription = description.toString()
            binding.candidateBadges.visibility = View.VISIBLE
        } else {
            binding.candidateBadges.visibility = View.GONE
        }
    }

    private fun bindPosition(candidate: CandidateItem) {
        val position = candidate.currentPosition

        when {
            // When both position and employer are non-empty, they are formatted together through
            // the template string. When only the position is there, it is shown alone. In every
            // other case the line is hidden, including when only the employer is known.
            position?.position.isNullOrEmpty().not() && position?.employer.isNullOrEmpty().not() -> {
                binding.candidateCurrentPosition.visibility = View.VISIBLE
                val context = binding.root.context
                binding.candidateCurrentPosition.text = context.getString(
                    StringResources.candidate_page_position_employer_template,
                    position?.position,
                    position?.employer
                )
            }
            position?.position.isNullOrEmpty().not() -> {
                binding.candidateCurrentPosition.visibility = View.VISIBLE
                binding.candidateCurrentPosition.text = position?.position
            }
            else -> binding.candidateCurrentPosition.visibility = View.GONE
        }
    }

    private fun bindAddress(candidate: CandidateItem) {
        // A null or empty address hides the location line.
        if (candidate.address.isNullOrEmpty()) {
            binding.candidateLocation.visibility = View.GONE
        } else {
            binding.candidateLocation.text = candidate.address
            binding.candidateLocation.visibility = View.VISIBLE
        }
    }

    private fun bindMatchScore(candidateMatchScore: CandidateMatchScore) {
        binding.matchScoreView.arcProgressView.apply {
            // strokeOffset is converted to Float for the arc view.
            strokeOffset = candidateMatchScore.strokeOffset.toFloat()
        }
        binding.matchScoreView.apply {
            matchScoreText = candidateMatchScore.label
            // Missing or unparseable colours fall back: the label to black, and the stroke and
            // value text to gray.
            matchScoreTextColor = candidateMatchScore.labelColor?.parseColorOrNull() ?: Color.BLACK
            arcProgressView.apply {
                strokeColor = candidateMatchScore.strokeColor?.parseColorOrNull() ?: Color.GRAY
                valueTextColor = candidateMatchScore.valueColor?.parseColorOrNull() ?: Color.GRAY
                value = candidateMatchScore.value
            }
            // Screen readers hear the label followed by the value, separated by a space.
            contentDescription = "${candidateMatchScore.label} ${candidateMatchScore.value}"
            visibility = View.VISIBLE
        }
        binding.ratingStars.visibility = View.GONE
    }

    private fun bindRating(rating: Float) {
        // RatingFormatter turns the rating into styled star text. The rating is shown whenever
        // there is no match score, even when its value is zero.
        val ratingStars = RatingFormatter.buildRatingSpannable(binding.root.context, rating)
        binding.ratingStars.apply {
            text = ratingStars
            visibility = View.VISIBLE
        }
        binding.matchScoreView.visibility = View.GONE
    }
}
