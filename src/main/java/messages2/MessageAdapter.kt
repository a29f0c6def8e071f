/*
 * Shows a list of messages, using a different item layout for each author type. The view type
 * chosen in getItemViewType drives which holder and layout onCreateViewHolder inflates. Binding is
 * the same for every holder, since they all share MessageViewHolder.bind. The HTML image getter
 * factory is passed into every holder it creates.
 */
package messages2

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter

import binding.CandidateMessageItemBinding
import binding.EmployeeMessageItemBinding
import binding.ItemSentMessageBindingBase

import com.torteria.communicationDomain.model.AuthorType
import com.torteria.communicationDomain.model.Message

class MessageAdapter(
    private val htmlImageGetterFactory: (TextView) -> Html.ImageGetter
) : ListAdapter<Message, MessageViewHolder>(MessageDiffCallback()) {

    companion object {
        private const val ITEM_EMPLOYEE = 0
        private const val ITEM_CANDIDATE = 1
        private const val ITEM_UNKNOWN = 2
    }

    /**
     * A message with no author gets the same view type as one whose author type is UNKNOWN.
     */
    override fun getItemViewType(position: Int): Int = with(getItem(position)) {
        when (author?.authorType) {
            AuthorType.EMPLOYEE -> ITEM_EMPLOYEE
            AuthorType.CANDIDATE -> ITEM_CANDIDATE
            AuthorType.UNKNOWN, null -> ITEM_UNKNOWN
        }
    }

    /**
     * Each view type gets its own layout. ITEM_UNKNOWN, and any value not listed, falls to the
     * else branch and gets the sent-message layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_EMPLOYEE -> EmployeeMessageViewHolder(
                EmployeeMessageItemBinding.inflate(inflater, parent, false), htmlImageGetterFactory
            )
            ITEM_CANDIDATE -> CandidateMessageViewHolder(
                CandidateMessageItemBinding.inflate(inflater, parent, false), htmlImageGetterFactory
            )
            else -> UnknownMessageViewHolder(
                ItemSentMessageBindingBase.inflate(inflater, parent, false), htmlImageGetterFactory
            )
        }
    }

    /**
     * Recycled holders are rebound in place, so bind must reset every view it touches.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) =
        holder.bind(getItem(position))

}
