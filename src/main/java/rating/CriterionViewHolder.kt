/*
 * Shows one scorecard criterion: a rating bar, a comment field and a hint button. The listeners
 * are set once and find the current criterion through root.tag, which bind updates. This lets
 * recycled holders report changes for whichever criterion they show now. The comment field is
 * hidden while the rating is 0.
 */
package rating

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.binding.screens.ScorecardElementInputBinding

import com.torteria.backoffice.rating.domain.model.Criterion
import com.torteria.core_ui.bindingAdapter.bindVisibility

class CriterionViewHolder(
    val binding: ScorecardElementInputBinding,
    private val onRatingChanged: (Criterion, Int) -> Unit,
    private val onCommentChanged: (Criterion, String) -> Unit,
    private val onHintClicked: (Criterion) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Until the first bind, root.tag is not a Criterion, so all three callbacks are skipped.
     */
    init {
        binding.elementBinding.ratingBar.setOnRatingBarTouchListener {
            (binding.root.tag as? Criterion)?.let { criterion ->
                onRatingChanged(criterion, it.toInt())
            }
        }
        binding.input.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    //no op
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //no op
                }

                // bind calls setText after it sets the tag, so this also fires during binding. It
                // reports the criterion's own comment, or "" when there is none.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    (binding.root.tag as? Criterion)?.let { criterion ->
                        onCommentChanged(criterion, s.toString())
                    }
                }
            }
        )
        binding.actionButton.setOnClickListener {
            (binding.root.tag as? Criterion)?.let { criterion ->
                onHintClicked(criterion)
            }
        }
    }

    fun bind(criterion: Criterion) = with(binding) {
        // The tag must be set before setText below, so that the text watcher reports the text
        // against this criterion and not the one bound before it.
        root.tag = criterion
        val hasComment = !criterion.comment.isNullOrEmpty()
        input.setText(if (hasComment) criterion.comment else "")
        // This puts the cursor at the end of the comment, at 0 when the comment is null.
        input.setSelection(criterion.comment?.length ?: 0)
        input.bindVisibility(hasComment)
        label.text = criterion.name
        elementBinding.ratingBar.rating = criterion.value.toFloat()

        // This overrides the visibility set from hasComment above. Only the rating decides, so a
        // value of 4 with no comment shows an empty field.
        if (criterion.value == 0) {
            input.visibility = View.GONE
        } else {
            input.visibility = View.VISIBLE
        }
    }
}
