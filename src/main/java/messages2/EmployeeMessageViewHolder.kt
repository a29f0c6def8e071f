/*
 * A holder for messages whose author is an employee: it hands the employee item layout's views to
 * the shared message binding logic.
 */
package messages2

import android.text.Html
import android.widget.TextView

import binding.EmployeeMessageItemBinding

internal class EmployeeMessageViewHolder(
    val binding: EmployeeMessageItemBinding,
    imageGetterFactory: (TextView) -> Html.ImageGetter
) : MessageViewHolder(
    binding.root, binding.messageText, binding.messageSubject, binding.messageAuthor,
    binding.messageDate, binding.messageAvatar, imageGetterFactory
)
