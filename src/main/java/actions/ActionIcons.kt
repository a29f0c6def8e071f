/*
 * Maps each action to the drawable resource id shown as its row icon.
 */
package actions

import app.resources3.DrawableResources
import com.torteria.peopleDomain.model.hiring.details.ActionId
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsAction

/**
 * With no else branch, any new ActionId value needs its own icon branch added here.
 */
fun ApplicationDetailsAction.iconFor(): Int = when (actionId) {
    ActionId.MESSAGE -> DrawableResources.ic_mail
    ActionId.CALL -> DrawableResources.ic_phone
    ActionId.REVIEW -> DrawableResources.ic_star_circle
    ActionId.NOTE -> DrawableResources.ic_note_pencil
}
