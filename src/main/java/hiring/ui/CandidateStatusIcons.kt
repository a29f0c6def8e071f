/*
 * Maps each candidate application status to an icon and a color, and both go through
 * loadTintedIcon, which loads the drawable and tints it. The status mapper uses no else branch, so
 * the when expression must name every enum constant. Adding a status therefore fails to compile
 * until it gets its own branch here. Several statuses share the same icon and color pairs.
 */
package hiring.ui

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import icons.R.drawable as DrawableResources
import app.resources.Colors
import com.torteria.peopleDomain.model.hiring.common.CandidateApplicationStatus

/**
 * Maps the CandidateApplicationStatus enum of the candidate to an Android Drawable icon.
 * Try to use this mapper when you want to show the candidate's status icon in the drawable
 * format.
 */
fun CandidateApplicationStatus.iconFor(
    context: android.content.Context
): Drawable? = when (this) {
    // LEAD uses the same grey filled circle as UNKNOWN at the end of this when.
    CandidateApplicationStatus.APPLICATION_STATUS_LEAD -> context.loadTintedIcon(DrawableResources.ic_filled_circle, Colors.smokey_grey)
    CandidateApplicationStatus.APPLICATION_STATUS_NEW -> context.loadTintedIcon(DrawableResources.ic_filled_circle, Colors.la_salle_green)
    // IN_REVIEW shares orange_satisfaction with the dots-circle statuses, but uses the filled
    // circle.
    CandidateApplicationStatus.APPLICATION_STATUS_IN_REVIEW -> context.loadTintedIcon(DrawableResources.ic_filled_circle, Colors.orange_satisfaction)
    CandidateApplicationStatus.APPLICATION_STATUS_INTERVIEW -> context.loadTintedIcon(DrawableResources.ic_filled_circle, Colors.royal_azure)
    // OFFERED and INTERESTED map to the identical dots circle in orange_satisfaction.
    CandidateApplicationStatus.APPLICATION_STATUS_OFFERED -> context.loadTintedIcon(DrawableResources.ic_dots_circle, Colors.orange_satisfaction)
    // HIRED and ADDED share the green check circle.
    CandidateApplicationStatus.APPLICATION_STATUS_HIRED -> context.loadTintedIcon(DrawableResources.ic_check_circle, Colors.la_salle_green)
    // REJECTED and NOTQUALIFIED share the close circle in cascara. WITHDRAWN and NOTINTERESTED use
    // the same close circle in mountain_mist.
    CandidateApplicationStatus.APPLICATION_STATUS_REJECTED -> context.loadTintedIcon(DrawableResources.ic_close_circle, Colors.cascara)
    CandidateApplicationStatus.APPLICATION_STATUS_WITHDRAWN -> context.loadTintedIcon(DrawableResources.ic_close_circle, Colors.mountain_mist)
    // TRANSFERRED and CONTACTED are the only statuses with their own icon shapes, ic_switch and
    // ic_email_arrow.
    CandidateApplicationStatus.APPLICATION_STATUS_TRANSFERRED -> context.loadTintedIcon(DrawableResources.ic_switch, Colors.smokey_grey)
    CandidateApplicationStatus.ADDED -> context.loadTintedIcon(DrawableResources.ic_check_circle, Colors.la_salle_green)
    CandidateApplicationStatus.CONTACTED -> context.loadTintedIcon(DrawableResources.ic_email_arrow, Colors.smokey_grey)
    CandidateApplicationStatus.INTERESTED -> context.loadTintedIcon(DrawableResources.ic_dots_circle, Colors.orange_satisfaction)
    // RESPONDED shares the royal_azure filled circle with APPLICATION_STATUS_INTERVIEW.
    CandidateApplicationStatus.RESPONDED -> context.loadTintedIcon(DrawableResources.ic_filled_circle, Colors.royal_azure)
    CandidateApplicationStatus.NOTINTERESTED -> context.loadTintedIcon(DrawableResources.ic_close_circle, Colors.mountain_mist)
    CandidateApplicationStatus.NOTQUALIFIED -> context.loadTintedIcon(DrawableResources.ic_close_circle, Colors.cascara)
    // NOTSELECTED is the only status mapped to ic_radio_blank.
    CandidateApplicationStatus.NOTSELECTED -> context.loadTintedIcon(DrawableResources.ic_radio_blank, Colors.smokey_grey)
    CandidateApplicationStatus.UNKNOWN -> context.loadTintedIcon(DrawableResources.ic_filled_circle, Colors.smokey_grey)
}

/**
 * Loads a Drawable icon and tints it with the given color resource.
 */
fun android.content.Context.loadTintedIcon(
    @DrawableRes iconRes: Int,
    @ColorRes colorRes: Int?
): Drawable? = AppCompatResources.getDrawable(this, iconRes)?.apply {
    // If getDrawable returns null, the result is null and no tint is applied. A null colorRes
    // returns the drawable untinted. Otherwise the color is resolved through this Context and then
    // applied with setTint.
    colorRes?.let { setTint(getColor(it)) }
}
