/*
 * Data-binding adapters push approval, offer, date, count and highlight data from layouts into
 * TextViews, a Chip and an ExpandableTextView. Generated binding code calls each adapter when its
 * attribute values change. Most adapters return early on null input, which leaves the view as it
 * was or hides it. Process names and approval statuses are matched against fixed strings to pick
 * text, visibility and colors, with getStatusColorResId supplying chip backgrounds and
 * formatApproverNames building approver summaries. setHighlightedEntries passes text and highlight
 * metadata to hiringTextFormatter, which returns a SpannableString whose clickable spans report
 * taps to an optional listener.
 */
package com.torteria.hiring.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.chip.Chip
import com.torteria.backoffice.R
import com.torteria.hiring.domain.model.dravotia.DravoTiaStoryHighlightElement
import com.torteria.hiring.domain.model.jobs.JobsPositionsItem
import com.torteria.hiring.text.spannable.HiringBlueBackgroundSpan
import com.torteria.hiring.text.spannable.HiringRatingSpan
import com.torteria.hiring.ui.view.ExpandableTextView

import spans.ApplicationClickableSpan
import spans.CandidateClickableSpan
import spans.JobClickableSpan
import spans.UrlClickableSpan

import dravotia.DravoTiaContent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import hireloopevents.DravoTiaContentListener

/**
 * With one attribute and two parameters, data binding passes the attribute's previous value as
 * processName and its current value as localized.
 */
@BindingAdapter("offerJobValue")
fun TextView.setOfferJobValue(
    processName: String?,
    localized: String?
) {
    // Only when both are null is the view hidden, and it keeps its layout space; a null
    // processName with a non-null localized matches neither branch below, so visibility and text
    // stay as they were.
    if (processName == null && localized == null) {
        visibility = View.INVISIBLE
        return
    }
    // Job approvals remove the row entirely (GONE), offer approvals show localized formatted into
    // offer_detail_job_value, and any other name leaves the view untouched.
    if (processName.contentEquals("JOB_APPROVAL_PROCESS")) {
        visibility = View.GONE
    } else if (processName.contentEquals("APPLICANT_OFFER_APPROVAL_PROCESS")) {
        visibility = View.VISIBLE
        text = resources.getString(
            /* resId = */
            R.string.offer_detail_job_value,
            localized,
        )
    }
}

@BindingAdapter("approvalRoleVisibility", "localizedOffer", "localizedJob")
fun TextView.setApprovalText(
    processName: String?,
    offerLocalized: String?,
    jobLocalized: String?,
) {
    // INVISIBLE only when all three values are missing; otherwise the view is shown even if no
    // branch below sets text, in which case it keeps its previous text.
    if (processName == null && offerLocalized == null && jobLocalized == null) {
        visibility = View.INVISIBLE
        return
    }
    visibility = View.VISIBLE
    // This when has no else, so a process name other than the two listed changes nothing but
    // visibility.
    when {
        processName.contentEquals("JOB_APPROVAL_PROCESS") -> {
            text = jobLocalized
        }
        processName.contentEquals("APPLICANT_OFFER_APPROVAL_PROCESS") -> {
            text = offerLocalized
        }
    }
}

@BindingAdapter("shareCheckboxStateCheck", "publisherName", "isPublisher")
fun TextView.setStateText(
    publisherName: String?,
    checkboxCheck: Boolean?,
    isPublisher: Boolean?,
) {
    // Nothing changes until all three values are bound.
    if (publisherName == null || checkboxCheck == null || isPublisher == null) return
    // isPublisher is checked before checkboxCheck; only the last case formats publisherName into
    // the string, e.g. isPublisher=false and checkboxCheck=false pick shared_an_updated with the
    // name.
    text = when {
        isPublisher -> resources.getString(R.string.publisher_private_note)
        checkboxCheck -> resources.getString(R.string.user_shared_an_updated)
        else -> resources.getString(R.string.shared_an_updated, publisherName)
    }

}

@BindingAdapter("numberComments")
fun TextView.setCommentsCounter(count: Int?) {
    // A null count becomes 0 both for choosing the plural form and as the formatted number.
    text = resources.getQuantityString(
        R.plurals.dravotia_event_comments_counter,
        count ?: 0,
        count ?: 0
    )
}

@BindingAdapter("timestampBestDate")
fun TextView.setTimestampBestDate(timestamp: Long?) {
    if (timestamp == null) {
        text = ""
        return
    }
    val locale = Locale.getDefault()
    // getBestDateTimePattern arranges the day, abbreviated month and four-digit year skeleton into
    // the order and separators the default locale expects; pattern and formatter are rebuilt on
    // every bind.
    val pattern = DateFormat.getBestDateTimePattern(locale, "dd-MMM-yyyy")
    // SimpleDateFormat.format takes the Long as milliseconds since the epoch and formats it in the
    // default time zone.
    text = SimpleDateFormat(pattern, locale).format(timestamp)
}

@BindingAdapter("localizedLocationName", "jobId")
fun TextView.setLocalizedLocation(
    localizedLocationName: String?,
    jobRequisitionID: String?,
) {
    // Returns only when both are null; if just one is present, the other is still passed to the
    // format string as null.
    if (localizedLocationName == null && jobRequisitionID == null) return
    text = resources.getString(
        /* resId = */
        R.string.offer_detail_location_job_id_value,
        localizedLocationName,
        jobRequisitionID
    )
}

@BindingAdapter("approvalStatus", "isSelectedCard")
fun Chip.setApprovalStatusText(
    approvalStatus: String?,
    isSelectedCard: Boolean?,
) {
    // Without a status the chip is hidden but keeps its space.
    if (approvalStatus == null) {
        visibility = View.INVISIBLE
        return
    }
    visibility = View.VISIBLE
    // A null isSelectedCard counts as selected, giving white text, which matches the
    // isSelectedCard ?: true used for the background below; only an explicit false gives black
    // text.
    if (isSelectedCard != false) {
        setTextColor(resources.getColor(R.color.white, null))
    } else {
        setTextColor(resources.getColor(R.color.black, null))
    }
    when {
        // Each known status sets its label and a background from getStatusColorResId; any other
        // status leaves the chip visible with its previous text and background but the new text
        // color.
        approvalStatus.contentEquals("APPROVED") -> {
            text = resources.getString(R.string.approval_status_approved_sc)
            chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    approvalStatus.getStatusColorResId(isSelectedCard ?: true)
                )
            )
        }
        approvalStatus.contentEquals("PENDING") -> {
            text = resources.getString(R.string.approval_status_pending_sc)
            chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    approvalStatus.getStatusColorResId(isSelectedCard ?: true)
                )
            )
        }
        approvalStatus.contentEquals("REJECTED") -> {
            text = resources.getString(R.string.approval_status_rejected_sc)
            chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    approvalStatus.getStatusColorResId(isSelectedCard ?: true)
                )
            )
        }
        approvalStatus.contentEquals("SKIPPED") -> {
            text = resources.getString(R.string.approval_status_skipped_sc)
            chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    approvalStatus.getStatusColorResId(isSelectedCard ?: true)
                )
            )
        }
    }
}

/**
 * Formats exactly like setTimestampBestDate, under a different attribute name.
 */
@BindingAdapter("localizedDate")
fun TextView.setLocalizedDate(timestamp: Long?) {
    if (timestamp == null) {
        text = ""
        return
    }
    val locale = Locale.getDefault()
    val pattern = DateFormat.getBestDateTimePattern(locale, "dd-MMM-yyyy")
    text = SimpleDateFormat(pattern, locale).format(timestamp)
}

/**
 * requireAll = false lets a layout set any subset of the three attributes, and missing ones arrive
 * as null.
 */
@BindingAdapter(
    value = ["setHighlightedText", "setHighlightContent", "dravoTiaContentListener"],
    requireAll = false
)
fun TextView.setHighlightedEntries(
    hiringText: String?,
    hiringContent: DravoTiaContent?,
    hiringContentListener: DravoTiaContentListener?
) {
    // Text and content are both required; the listener may be null, in which case spans are still
    // applied but taps do nothing.
    if (hiringText == null || hiringContent == null) return
    // LinkMovementMethod makes the TextView dispatch taps to clickable spans in its text.
    movementMethod = LinkMovementMethod()
    text = hiringTextFormatter(
        context = context,
        text = hiringText,
        dravoTiaContent = hiringContent,
        dravoTiaContentListener = hiringContentListener
    )
}

@BindingAdapter(
    value = ["approvalUserNames", "approvalRoleVisibility"],
    requireAll = false
)
fun setSelectedExpandableTextView(
    expandableTextView: ExpandableTextView,
    names: List<String>?,
    showStatusColumn: Boolean?,
) {
    // Either attribute may be absent under requireAll = false, but this early return needs a
    // non-empty list and a non-null flag before anything changes.
    if (names.isNullOrEmpty() || showStatusColumn == null) return
    when {
        // Several names start collapsed, e.g. [a, b, c] shows "a + 2" with the down arrow, and the
        // arrow is shown only when showStatusColumn is true.
        names.size > 1 -> {
            expandableTextView.contentTextView.text = names.formatApproverNames(false)
            expandableTextView.dropDownImageView.setImageResource(R.drawable.ic_expand_down)
            if (showStatusColumn)
                expandableTextView.dropDownImageView.visibility = View.VISIBLE
            else
                expandableTextView.dropDownImageView.visibility = View.GONE
        }
        names.size == 1 -> {
            // A single name is shown as is with no arrow, since there is nothing to expand.
            expandableTextView.contentTextView.text = names[0]
            expandableTextView.dropDownImageView.visibility = View.GONE
        }
        else -> expandableTextView.visibility = View.GONE
    }
    // Toggles between the collapsed summary and the full list of names
    expandableTextView.setOnClickListener {
        // The view's tag holds the expand state: a tag equal to false means the tap collapses to
        // the summary and stores true, while any other tag, including one never set, expands to
        // all names and stores false, so taps alternate; single-name lists ignore taps.
        if (names.size > 1)
            if (expandableTextView.tag == false) {
                expandableTextView.tag = true
                expandableTextView.contentTextView.text = names.formatApproverNames(false)
                expandableTextView.dropDownImageView.setImageResource(R.drawable.ic_expand_down)
            } else {
                expandableTextView.tag = false
                expandableTextView.contentTextView.text = names.formatApproverNames(true)
                expandableTextView.dropDownImageView.setImageResource(R.drawable.ic_expand_up)
            }
    }
}

@BindingAdapter(value = ["entriesNumbers"])
fun TextView.setTotalJobsNumber(entriesNumbers: Int?) {
    // A null count leaves the previous text; otherwise the count selects the plural form and fills
    // in the number.
    if (entriesNumbers == null) {
        return
    }
    text = resources.getQuantityString(
        R.plurals.jobs_list_total_all_jobs,
        entriesNumbers,
        entriesNumbers
    )
}

/**
 * Selected cards use the status_tag colors and others the status_badge colors; PENDING, SKIPPED
 * and any unrecognised status share gray, APPROVED is green and REJECTED red.
 */
private fun String.getStatusColorResId(isSelectedCard: Boolean): Int {
    return when {
        contentEquals("APPROVED") -> {
            if (isSelectedCard)
                R.color.status_tag_green
            else
                R.color.status_badge_green

        }
        contentEquals("PENDING") -> {
            if (isSelectedCard)
                R.color.status_tag_gray
            else
                R.color.status_badge_gray
        }
        contentEquals("SKIPPED") -> {
            if (isSelectedCard)
                R.color.status_tag_gray
            else
                R.color.status_badge_gray
        }
        contentEquals("REJECTED") -> {
            if (isSelectedCard)
                R.color.status_tag_red
            else
                R.color.status_badge_red
        }
        else -> {
            if (isSelectedCard)
                R.color.status_tag_gray
            else
                R.color.status_badge_gray
        }
    }
}

/**
 * With true, all names are joined by ", \n" so each follows on its own line; with false the result
 * is the first name plus the count of the rest, e.g. 4 names give "first + 3", and first() throws
 * on an empty list, which callers avoid by passing two or more names.
 */
private fun List<String>.formatApproverNames(isOnlyFirst: Boolean): String {
    return if (isOnlyFirst)
        joinToString(separator = ", \n")
    else
        first() + " + " + (size - 1)
}

/**
 * Wraps the whole text in a SpannableString and adds one span per highlight element, chosen by its
 * type; click lambdas capture the content and the element so the listener learns which item was
 * tapped.
 */
private fun hiringTextFormatter(
    context: Context,
    text: String,
    dravoTiaContent: DravoTiaContent,
    dravoTiaContentListener: DravoTiaContentListener?
): SpannableString {
    val parsedText = SpannableString(text)
    val highlightElements = dravoTiaContent.highlightElements
    highlightElements.forEach { highlightElement: DravoTiaStoryHighlightElement ->

        val highLightElementStart: Int
        val highLightElementEnd: Int

        // A two-entry range is read as inclusive first and last indices, so 1 is added for
        // setSpan's exclusive end, e.g. range [4, 9] becomes span 4 until 10.
        if (highlightElement.range.size == 2) {
            highLightElementStart = highlightElement.range.first()
            highLightElementEnd = highlightElement.range.last() + 1
        } else {
            // Otherwise the label is searched case-sensitively from the start, so only its first
            // occurrence is marked, for the label's length.
            highLightElementStart = text.indexOf(highlightElement.label, 0, false)
            highLightElementEnd = highLightElementStart + highlightElement.label.length
        }

        // Types not listed get no span and stay plain text.
        when (highlightElement.type) {
            "application" -> {
                // Application, candidate and job spans call the matching listener method with both
                // content and element, and the safe call makes taps a no-op without a listener.
                parsedText.setSpan(
                    ApplicationClickableSpan(context) {
                        dravoTiaContentListener?.onApplicationClick(
                            dravoTiaContent,
                            highlightElement
                        )
                    },
                    highLightElementStart,
                    highLightElementEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            "candidate" -> {
                parsedText.setSpan(
                    CandidateClickableSpan(context) {
                        dravoTiaContentListener?.onCandidateClick(
                            dravoTiaContent,
                            highlightElement
                        )
                    },
                    highLightElementStart,
                    highLightElementEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            "job" -> {
                parsedText.setSpan(
                    JobClickableSpan(context) {
                        dravoTiaContentListener?.onJobClick(
                            dravoTiaContent,
                            highlightElement
                        )
                    },
                    highLightElementStart,
                    highLightElementEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            "mentionedUser",
            "hiringTeam",
            "user" -> {
                // The three user-like types share one non-clickable span, as does rating below;
                // neither ever reaches the listener.
                parsedText.setSpan(
                    HiringBlueBackgroundSpan(context),
                    highLightElementStart,
                    highLightElementEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            "rating" -> {
                parsedText.setSpan(
                    HiringRatingSpan(context),
                    highLightElementStart,
                    highLightElementEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            "url" -> {
                // Unlike the other clickable types, url clicks pass only the element, not the
                // content.
                parsedText.setSpan(
                    UrlClickableSpan(context) { dravoTiaContentListener?.onUrlClick(highlightElement) },
                    highLightElementStart,
                    highLightElementEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    return parsedText
}

// Whole days until the earliest target hiring date, never below zero
@BindingAdapter("daysRemaining")
fun TextView.setDaysRemaining(listJobs: List<JobsPositionsItem>?) {
    if (listJobs == null) return
    // An empty list gives null here and so 0 days.
    val nearest = listJobs.minByOrNull { it.targetHiringDate }
    val daysUntilClosest = if (nearest != null) {
        val today = Calendar.getInstance().timeInMillis
        val diff = nearest.targetHiringDate - today
        // Long division truncates toward zero, e.g. 2.5 days ahead gives 2 and anything under a
        // full day gives 0; a past target date gives a negative value.
        val days = diff / 86400000
        if (days > 0) days.toInt() else 0
    } else {
        0
    }
    // The day count both selects the plural form and fills in the number.
    text = resources.getQuantityString(
        R.plurals.job_days_remaining,
        daysUntilClosest,
        daysUntilClosest
    )
}
