/*
 * Models one candidate as a list item with contact details, optional applications (one possibly
 * selected) and current position.
 */
package com.torteria.hiring.domain.model.people

import androidx.annotation.Keep

import com.torteria.hiring.domain.model.application.CandidateApplicationItem

import listitem.HireLoopListItem

import position.CurrentPosition

@Keep
data class CandidateItem(
    val uuid: String,
    val avatarUrl: String,
    val firstName: String?,
    val lastName: String?,
    val emailAddress: String?,
    val applications: List<CandidateApplicationItem>?,
    val selectedApplication: CandidateApplicationItem?,
    val currentPosition: CurrentPosition?
) : HireLoopListItem {

    /**
     * Null parts are not skipped: firstName "A" with a null lastName gives "A null", because
     * string templates print null as text.
     */
    val fullName
        get() = "$firstName $lastName"
}
