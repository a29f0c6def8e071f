/*
 * Binds one candidate row. The item goes to the data-binding layout, and Glide loads its avatar,
 * showing the blank avatar drawable while loading, on failure or when the model is null.
 */
package app.candidates4

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteria.peopleDomain.model.hiring.list.CandidateItem
import app.databinding.CandidateItemBinding
import app.resources.Drawables

class CandidateViewHolder(
    val binding: CandidateItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CandidateItem) {
        binding.setItem(item)
        Glide.with(binding.root.context)
            .load(item.avatarModel)
            .placeholder(Drawables._avatar_blank)
            .error(Drawables._avatar_blank)
            .fallback(Drawables._avatar_blank)
            .into(binding.avatar)
    }
}
