/*
 * Lets list diffing match messages by id and rebind a matched message only when it no longer
 * equals its old value.
 */
package messages2

import androidx.recyclerview.widget.DiffUtil

import com.torteria.communicationDomain.model.Message

class MessageDiffCallback : DiffUtil.ItemCallback<Message>() {

    override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem == newItem

}
