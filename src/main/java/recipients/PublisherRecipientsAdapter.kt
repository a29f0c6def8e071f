/*
 * Shows a fixed list of CandidateListEntry values in two row layouts: recipient rows with an
 * avatar and a name, and single-line text rows for visibility labels. getItemViewType picks the
 * layout from the entry's type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder checks both the entry type and the holder type before it writes anything. The
 * list arrives once through the constructor, and no method here replaces or changes it.
 */
package recipients

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.defaults.CandidateListEntry
import app.detail.holder.EmptyCollection
import app.detail.holder.EmptyValue
import app.detail.holder.RecipientEntry
import app.detail.holder.VisibilityOptionLabel
import app.dravotia.databinding.AbstractSingleListItemBinding
import app.dravotia.databinding.DravoTiaRecipientItemBinding
import app.dravotia.res.StringIds
import app.resources.Drawables
import com.bumptech.glide.Glide
import com.torteria.dravotiaDomain.model.DravoTiaStoryPublisherRecipients

/**
 * The list is read by position in getItemCount, getItemViewType and onBindViewHolder, and there is
 * no update method, so showing other entries takes a new adapter.
 */
class PublisherRecipientsAdapter(private val items: List<CandidateListEntry>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_RECIPIENT = 0
        private const val VIEW_TYPE_VISIBILITY_OPTION = 1
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every entry that is not a RecipientEntry gets the text layout, including types that have no
     * label branch below; for example, an EmptyValue at any position yields 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is RecipientEntry -> VIEW_TYPE_RECIPIENT
            else -> VIEW_TYPE_VISIBILITY_OPTION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_RECIPIENT) {
            val binding = DravoTiaRecipientItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RecipientViewHolder(binding)
        } else {
            val binding = AbstractSingleListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            VisibilityOptionViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the holder type does not match the entry type, the row is left as it is; an entry
        // outside the three known label types also sets no text.
        when (val item = items[position]) {
            is RecipientEntry -> {
                if (holder is RecipientViewHolder) {
                    holder.bind(item.recipient)
                }
            }
            else -> {
                when (holder) {
                    is VisibilityOptionViewHolder -> {
                        // EmptyValue and EmptyCollection map to fixed string resources, while
                        // VisibilityOptionLabel carries its own text.
                        when (item) {
                            is EmptyValue -> holder.setLabelResource(StringIds.publisher_visibility_option_everyone_description)
                            is EmptyCollection -> holder.setLabelResource(app.dravotia.res.StringIds.publisher_visibility_you_and_admin)
                            is VisibilityOptionLabel -> holder.setLabel(item.label)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private inner class RecipientViewHolder(
        private val binding: DravoTiaRecipientItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The blank avatar is shown while avatarUrl loads and also when the load fails.
         */
        fun bind(recipient: DravoTiaStoryPublisherRecipients) {
            // Load avatar with Glide
            Glide.with(binding.root)
                .load(recipient.avatarUrl)
                .placeholder(Drawables._avatar_blank)
                .error(Drawables._avatar_blank)
                .into(binding.ivRecipientAvatar)

            // Set recipient name
            binding.lblRecipientName.text = recipient.label
        }
    }

    private inner class VisibilityOptionViewHolder(
        private val binding: AbstractSingleListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The resource ID is resolved through the row's own resources at bind time, so the text
         * follows the view's current configuration.
         */
        fun setLabelResource(labelRes: Int) {
            binding.titleView.text = binding.root.resources.getString(labelRes)
        }

        fun setLabel(label: String) {
            binding.titleView.text = label
        }
    }
}
