/*
 * Renders one message into a set of views that each subclass supplies from its own layout. The
 * body is parsed from HTML, and its links are merged with auto-detected links. Text selection is
 * switched off while the views are filled and switched back on in a posted task.
 */
package messages2

import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView

import app.resources.Drawables

import com.torteria.communicationDomain.model.Message
import com.torteria.core_ui.ext.loadImageUrl

import time.Clock

import java.util.Locale

/**
 * LinkMovementMethod is set after setTextIsSelectable(true) because making text selectable
 * installs its own movement method. In the other order, links could stop responding to taps.
 */
private fun enableTextSelection(holder: MessageViewHolder) {
    holder.contentTextView.setTextIsSelectable(true)
    holder.contentTextView.movementMethod = LinkMovementMethod.getInstance()
}

private fun enableSubjectSelection(holder: MessageViewHolder) {
    holder.subjectTextView.setTextIsSelectable(true)
}

abstract class MessageViewHolder(
    view: View,
    val contentTextView: TextView,
    val subjectTextView: TextView,
    val authorTextView: TextView,
    val dateTextView: TextView,
    val avatarImageView: ImageView,
    val imageGetterFactory: (TextView) -> Html.ImageGetter
) : RecyclerView.ViewHolder(view) {

    /**
     * A null content becomes an empty string, so the parser never gets null. A new image getter is
     * built from contentTextView on each bind.
     */
    fun bind(message: Message) {
        val spanned = SpannableString(HtmlCompat.fromHtml(
            message.content ?: "",
            Html.FROM_HTML_MODE_COMPACT,
            imageGetterFactory(contentTextView),
            null
        ))
        // The HTML anchors are saved with their ranges and flags first. Linkify removes any
        // existing URLSpans when it adds its own links.
        val htmlLinks = spanned.getSpans(0, spanned.length, URLSpan::class.java).map {
            arrayOf(it, spanned.getSpanStart(it), spanned.getSpanEnd(it), spanned.getSpanFlags(it))
        }
        LinkifyCompat.addLinks(spanned, Linkify.ALL)
        // This puts the saved HTML anchors back on top of the auto-detected links.
        htmlLinks.forEach { spanned.setSpan(it[0], it[1] as Int, it[2] as Int, it[3] as Int) }
        contentTextView.setText(spanned)
        // Selection is turned off now and turned back on in a task that runs later on the UI
        // thread, after the new text is set.
        contentTextView.setTextIsSelectable(false)
        contentTextView.post {
            enableTextSelection(this)
        }
        subjectTextView.setTextIsSelectable(false)
        subjectTextView.post {
            enableSubjectSelection(this)
        }
        subjectTextView.text = message.subject
        // If both names are missing, the text is a single space. For example, first name "Ana"
        // with no last name gives "Ana ".
        authorTextView.text = "${message.author?.firstName ?: ""} ${message.author?.lastName ?: ""}"
        // A missing date clears the field. Otherwise, the formatted date is shown in uppercase for
        // the default locale.
        dateTextView.text = message.date?.let { Clock.formatDate(it).uppercase(Locale.getDefault()) } ?: ""
        avatarImageView.loadImageUrl(message.author?.avatarUrl, Drawables._avatar_blank)
    }

}
