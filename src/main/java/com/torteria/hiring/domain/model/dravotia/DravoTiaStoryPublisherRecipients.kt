/*
 * One publication recipient with a required label and nullable avatar URL and identifier, shown as
 * a list item.
 */
package com.torteria.hiring.domain.model.dravotia

import androidx.annotation.Keep
import listitem.HireLoopListItem

@Keep
data class DravoTiaStoryPublisherRecipients(
    val avatarUrl: String?,
    val identifier: String?,
    val label: String
) : HireLoopListItem
