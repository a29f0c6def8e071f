/*
 * Shows a fixed list of rating criteria in a RecyclerView, one data-bound score card row per
 * entry. A binding is inflated once for each view holder. On every bind or recycle, the criterion
 * at that position is handed to the binding. The adapter never changes the list, so the item count
 * is simply its size.
 */
package app.criteria

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dravotia.databinding.AbstractScoreCardListItemBinding
import com.torteria.dravotiaDomain.model.DravoTiaStoryRatingCriteria

class CriteriaAdapter(private val items: List<DravoTiaStoryRatingCriteria>) :
    RecyclerView.Adapter<CriteriaAdapter.CriteriaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CriteriaViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = AbstractScoreCardListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return CriteriaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CriteriaViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class CriteriaViewHolder(
        private val binding: AbstractScoreCardListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DravoTiaStoryRatingCriteria) {
            // Sets the layout's ratingCriteria variable, and the layout's binding expressions read
            // their values from it.
            binding.setRatingCriteria(data)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
