/*
 * Describes one candidate in the list: id, avatar, names, applications, address, current position
 * and badges. It is a CandidateListEntry, so a CandidateList can hold it.
 */
package com.torteria.peopleDomain.model.hiring.list

import androidx.annotation.Keep
import app.core.defaults.CandidateListEntry
import app.position.CurrentPositionItem
import com.torteria.core_domain.model.SRAvatarDomainModel

@Keep
data class CandidateItem(
    val uuid: String,
    val avatarModel: SRAvatarDomainModel?,
    val firstName: String,
    val lastName: String,
    val applications: List<CandidateApplicationItem>?,
    val selectedApplicationUuid: String?,
    val address: String?,
    val currentPosition: CurrentPositionItem?,
    val badges: List<CandidateItemBadge>,
) : CandidateListEntry {
    /**
     * Joins the names with one space, so "A" and "" give "A ".
     */
    val fullName get() = "$firstName $lastName"
}
