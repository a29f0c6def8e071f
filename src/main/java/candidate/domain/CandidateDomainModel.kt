/*
 * Holds one candidate's profile as immutable values: contact details, social links, employment and
 * education lists, avatar and badges, tied to one selected application UUID.
 */
package candidate.domain

import com.torteria.core_domain.model.SRAvatarDomainModel
import com.torteria.peopleDomain.model.hiring.list.CandidateItemBadge

/**
 * Being a data class, equality and copy cover every field, the lists included.
 */
data class CandidateDomainModel(
    val uuid: String,
    val selectedApplicationUuid: String,
    val displayName: String,
    val location: String?,
    val socialMedia: SocialMedia,
    val contactInfo: ContactInfo,
    val employment: List<EmploymentDomainModel>,
    val education: List<EducationDomainModel>,
    val avatar: SRAvatarDomainModel,
    val badges: List<CandidateItemBadge>,
    val firstName: String,
    val lastName: String
)
