/*
 * A holder for messages whose author is a candidate: it hands the candidate item layout's views to
 * the shared message binding logic.
 */
package messages2

import android.text.Html
import android.widget.TextView

import binding.CandidateMessageItemBinding

internal class CandidateMessageViewHolder(
    val binding: CandidateMessageItemBinding,
    imageGetterFactory: (TextView) -> Html.ImageGetter
) : MessageViewHolder(
    binding.root, binding.messageText, binding.messageSubject, binding.messageAuthor,
    binding.messageDate, binding.messageAvatar, imageGetterFactory
)
