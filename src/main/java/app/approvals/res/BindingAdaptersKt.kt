/*
 * Data-binding adapters that turn approval fields (process type, status, urgency, start date,
 * location) into text, visibility and colors on TextViews and a Chip. Layout attributes route
 * values into these static functions, and bindApprovalStatus resolves its chip background through
 * getStatusColor, which maps each status string to a tag or badge color resource. Null inputs hide
 * the view, blank its text or return early, while unmatched strings leave whatever the view
 * already showed.
 */
@file:JvmName("BindingAdaptersKt")

package app.approvals.res

import android.content.res.ColorStateList
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.core.content.ContextCompat
import app.resources.Colors
import com.google.android.material.chip.Chip
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Matches the status by exact, case-sensitive content: APPROVED gives green, REJECTED red, and
 * PENDING, SKIPPED or any other string gray. wrapInBadge picks the status_tag_* variant when true
 * and status_badge_* when false, so an approved chip with isUrgent true or null resolves to
 * status_tag_green.
 */
internal fun getStatusColor(approvalStatus: String, wrapInBadge: Boolean): Int {
    return when {
        approvalStatus.contentEquals("APPROVED") -> {
            if (wrapInBadge) ColorRes.status_tag_green else ColorRes.status_badge_green
        }
        approvalStatus.contentEquals("PENDING") -> {
            if (wrapInBadge) ColorRes.status_tag_gray else ColorRes.status_badge_gray
        }
        approvalStatus.contentEquals("SKIPPED") -> {
            if (wrapInBadge) ColorRes.status_tag_gray else ColorRes.status_badge_gray
        }
        approvalStatus.contentEquals("REJECTED") -> {
            if (wrapInBadge) ColorRes.status_tag_red else ColorRes.status_badge_red
        }
        else -> {
            if (wrapInBadge) ColorRes.status_tag_gray else ColorRes.status_badge_gray
        }
    }
}

/**
 * requireAll = false lets this run when only one attribute is bound, and the missing one arrives
 * as null.
 */
@BindingAdapter(value = ["processType", "jobTitle"], requireAll = false)
fun bindOfferDetail(view: TextView, processType: String?, jobTitle: String?) {
    // INVISIBLE keeps the view's space in the layout, unlike the GONE used for job approvals
    // below.
    if(processType == null && jobTitle == null) {
        view.visibility = View.INVISIBLE
        return
    }

    // Any other process type, including null with a non-null jobTitle, leaves visibility and text
    // as they were.
    when(processType) {
        "JOB_APPROVAL_PROCESS" -> view.visibility = View.GONE
        "APPLICANT_OFFER_APPROVAL_PROCESS" -> {
            view.visibility = View.VISIBLE
            view.text = view.resources.getString(StringRes.offer_detail_job_value, jobTitle)
        }
    }
}

/**
 * requireAll defaults to true here, so the binding applies only when a layout sets all three
 * attributes.
 */
@BindingAdapter(value = ["documentProcessType", "documentItemTitle", "documentTitle"])
fun bindJobText(
    view: TextView,
    processType: String?,
    documentItemTitle: String?,
    documentTitle: String?
) {
    if(processType == null && documentTitle == null && documentItemTitle == null) {
       view.visibility = View.INVISIBLE
       return
    }
    view.visibility = View.VISIBLE
    // Job approvals show the document title and applicant offers show the item title. Any other
    // type keeps the previous text even though the view has just been made visible.
    when(processType) {
       "JOB_APPROVAL_PROCESS" -> view.text = documentTitle
       "APPLICANT_OFFER_APPROVAL_PROCESS" -> view.text = documentItemTitle
    }
}

@BindingAdapter("startDateMs")
fun bindDate(view: TextView, startDateMs : Long?) {

    // Clearing the text means the view does not keep a date from a previous binding.
    if (startDateMs == null) {
        view.text = ""
        return
    }

    val locale = Locale.getDefault()
    // The skeleton only names the fields (two-digit day, abbreviated month, four-digit year). The
    // platform reorders them and adds separators to suit the locale.
    val bestPattern = DateFormat.getBestDateTimePattern(locale, "dd-MMM-yyyy")
    val formatter = SimpleDateFormat(bestPattern, locale)
    // The Long is formatted as milliseconds since the epoch, in the default time zone.
    view.text = formatter.format(startDateMs)
}

@BindingAdapter(value = ["locationType", "locationUnitText"], requireAll = false)
fun bindLocationJobId(view: TextView, locationType: String?, locationUnitText: String?) {
    // The update is skipped only when both values are null. With one missing, the null is still
    // passed into the formatted string.
    if (locationType == null && locationUnitText == null) return

    view.text =
        view.resources.getString(StringRes.offer_detail_location_job_id_value, locationType, locationUnitText)
}

/**
 * requireAll defaults to true, so both attributes must be set for this adapter to run.
 */
@BindingAdapter(value = ["approvalStatus", "isUrgent"])
fun bindApprovalStatus(approvalStatusChip: Chip, approvalStatus: String?, isUrgent : Boolean?) {

    // INVISIBLE keeps the chip's space reserved while no status is known.
    if (approvalStatus == null) {
        approvalStatusChip.visibility = View.INVISIBLE
        return
    } else {
        approvalStatusChip.visibility = View.VISIBLE

    }

    // Text color depends only on urgency: white when true, black when false or null.
    if(isUrgent == true) {
        approvalStatusChip.setTextColor(approvalStatusChip.resources.getColor(Colors.white, null))
    } else {
        approvalStatusChip.setTextColor(approvalStatusChip.resources.getColor(Colors.black, null))
    }

    when {
        // Each known status sets its label and a background from getStatusColor, where a null
        // isUrgent counts as true and selects the tag color. An unknown status keeps the chip
        // visible with the new text color but with its old label and background.
        approvalStatus.contentEquals("APPROVED") -> {
            approvalStatusChip.text =
                approvalStatusChip.resources.getString(StringRes.approval_status_approved_sc)
            approvalStatusChip.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    approvalStatusChip.context,
                    getStatusColor(approvalStatus,
                        isUrgent ?: true
                    )
                )
            )
        }
        approvalStatus.contentEquals("PENDING") -> {
            approvalStatusChip.text =
                approvalStatusChip.resources.getString(StringRes.approval_status_pending_sc)
            approvalStatusChip.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    approvalStatusChip.context,
                    getStatusColor(approvalStatus, isUrgent ?: true)
                )
            )
        }
        approvalStatus.contentEquals("REJECTED") -> {
            approvalStatusChip.text =
                approvalStatusChip.resources.getString(StringRes.approval_status_rejected_sc)
            approvalStatusChip.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    approvalStatusChip.context,
                    getStatusColor(approvalStatus, isUrgent ?: true)
                )
            )
        }
        approvalStatus.contentEquals("SKIPPED") -> {
            approvalStatusChip.text =
                approvalStatusChip.resources.getString(StringRes.approval_status_skipped_sc)
            approvalStatusChip.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    approvalStatusChip.context,
                    getStatusColor(approvalStatus, isUrgent ?: true)
                )
            )
        }
    }
}
