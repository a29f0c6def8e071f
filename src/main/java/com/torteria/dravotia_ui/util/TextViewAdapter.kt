/*
 * Binding helpers that fill a TextView with a story's status line, comment count, date and
 * highlighted body. For the body, each highlight element of a StoryEvent becomes a span over the
 * text. Clickable spans send taps back to a DravoTiaStoryContentCallbacks listener along with the
 * story and element. Null inputs mostly leave the view unchanged, but a null date clears it and a
 * null count shows zero.
 */
package com.torteria.dravotia_ui.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks
import app.dravotia.content.StoryEvent
import app.dravotia.res.PluralIds
import app.dravotia.res.StringIds
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Any null argument keeps the current text. A private story wins over the language flag, and only
 * the last branch puts text into its string.
 */
fun TextView.setStatusText(text: String?, isGermanOrPolish: Boolean?, isPrivate: Boolean?) {
    if (text == null || isGermanOrPolish == null || isPrivate == null) {
        return
    }
    this.text = when {
        isPrivate -> resources.getString(StringIds.publisher_private_note)
        isGermanOrPolish -> resources.getString(StringIds.user_shared_an_updated)
        else -> resources.getString(StringIds.shared_an_updated, text)
    }
}


/**
 * A null count becomes 0, and the same number both picks the plural form and fills the format.
 */
fun TextView.setCommentsCounter(count: Int?) = setText(resources.getQuantityString(PluralIds.dravotia_event_comments_counter, count ?: 0, count ?: 0))

fun TextView.setDateText(date: Long?) {
    if (date == null) {
        text = ""
        return
    }
    // Turns the day, abbreviated month and four-digit year skeleton into the default locale's own
    // field order and separators.
    val format = DateFormat.getBestDateTimePattern(Locale.getDefault(), "dd-MMM-yyyy")
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    // The Long is formatted as epoch milliseconds.
    text = sdf.format(date)
}


fun TextView.setHighlightedText(htmlText: String?, story: StoryEvent?, listener: DravoTiaStoryContentCallbacks?) {
    if (htmlText == null || story == null) return
    // LinkMovementMethod passes touches to the ClickableSpans built below, and without it tapping
    // them does nothing.
    movementMethod = LinkMovementMethod()
    text = getSpannableString(context, htmlText, story, listener)
}

fun getSpannableString(context: Context, text: String, dravoTiaContent: StoryEvent, dravoTiaContentListener: DravoTiaStoryContentCallbacks?): SpannableString {
    val spannableBuilder = SpannableString(text)
    for (highlightElement in dravoTiaContent.highlightElements.orEmpty().filterNotNull()) {
        // A two-item range holds the first and last index; otherwise the label is searched in the text
        val start: Int = if (highlightElement.range.size == 2) highlightElement.range.first().toInt() else text.indexOf(highlightElement.label)
        // A label that is not in the text skips that element, and a label search finds only its
        // first occurrence.
        if (highlightElement.range.size != 2 && start < 0) continue
        // The last index is inclusive, so 1 is added: range [4, 9] gives end 10, and a label
        // "Sales" found at 12 gives 12 to 17.
        val end: Int = if (highlightElement.range.size == 2) highlightElement.range.last().toInt() + 1 else start + highlightElement.label.length
        // Unknown types get no span. With a null listener the links are still styled, but taps do
        // nothing.
        when (highlightElement.type) {
            "job" -> spannableBuilder.setSpan(JobSpan(context) {
                dravoTiaContentListener?.onJobSelected(dravoTiaContent, highlightElement)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            "application" -> spannableBuilder.setSpan(ApplicationSpan(context) {
                dravoTiaContentListener?.onApplicationSelected(dravoTiaContent, highlightElement)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            "candidate" -> spannableBuilder.setSpan(CandidateSpan(context) {
                dravoTiaContentListener?.onCandidateSelected(dravoTiaContent, highlightElement)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            "url" -> spannableBuilder.setSpan(UrlSpan(context) {
                dravoTiaContentListener?.onUrlSelected(highlightElement)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            "rating" -> spannableBuilder.setSpan(HiringRatingSpan(context), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            "user", "mentionedUser", "hiringTeam" -> spannableBuilder.setSpan(HiringBlueBackgroundSpan(context), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannableBuilder
}
