/*
 * Picks each navigation row's icon; NavigateActionViewHolder calls iconFor while binding and
 * passes the resource ID to Glide.
 */
package app.hiring.navigation

import app.resources3.DrawableResources
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsNavigateAction
import com.torteria.peopleDomain.model.hiring.details.NavigateActionId

/**
 * Returns the drawable resource ID for this navigation action, chosen by its action id.
 */
fun ApplicationDetailsNavigateAction.iconFor(): Int {
    // With no else branch, the compiler requires a branch for every NavigateActionId value, so a
    // new id fails to build until it is given an icon.
    return when (actionId) {
        NavigateActionId.NAVIGATE_EMAILS -> DrawableResources.ic_mail
        NavigateActionId.NAVIGATE_REVIEWS -> DrawableResources.ic_star_circle
        NavigateActionId.NAVIGATE_NOTES -> DrawableResources.ic_note_pencil
        NavigateActionId.NAVIGATE_INTERVIEWS -> DrawableResources.ic_card_account_star
        NavigateActionId.NAVIGATE_ATTACHMENTS -> DrawableResources.ic_paperclip
        NavigateActionId.NAVIGATE_SCREENING_QUESTIONS -> DrawableResources.ic_test
    }
}
