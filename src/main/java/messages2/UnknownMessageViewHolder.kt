/*
 * Holder for messages whose author type is unknown or missing. It uses the sent-message layout's
 * views with the shared binding logic.
 */
package messages2

import android.text.Html
import android.widget.TextView

import binding.ItemSentMessageBindingBase

internal class UnknownMessageViewHolder(
    val binding: ItemSentMessageBindingBase,
    imageGetterFactory: (TextView) -> Html.ImageGetter
) : MessageViewHolder(
    binding.root, binding.messageText, binding.messageSubject, binding.messageAuthor,
    binding.messageDate, binding.messageAvatar, imageGetterFactory
)
