/*
 * Converts employee, job and mention autocomplete DTOs to domain models. The mention mapper reuses
 * the employee and job mappers on each list. Entries those mappers reject by returning null are
 * dropped, and a missing list becomes empty.
 */
package autocomplete.mapping

import com.torteria.autocompleteData.model.EmployeeAutocompleteDto
import com.torteria.autocompleteData.model.JobAutocompleteDto
import com.torteria.autocompleteData.model.MentionAutocompleteDto
import com.torteria.autocompleteDomain.model.EmployeeAutocomplete
import com.torteria.autocompleteDomain.model.JobAutocomplete
import com.torteria.autocompleteDomain.model.PublisherMentionAutocomplete

/** Maps [EmployeeAutocompleteDto] into [EmployeeAutocomplete]. Returns null when [id] missing. */
fun EmployeeAutocompleteDto.toEmployeeAutocomplete(): EmployeeAutocomplete? {
    // The elvis return inside the argument list exits before the object is built, so a missing id
    // skips every other field.
    return EmployeeAutocomplete(
        id = id ?: return null,
        xid = xid,
        firstName = firstName,
        lastName = lastName,
        email = email,
        avatarUrl = avatarUrl,
    )
}

/** Maps [JobAutocompleteDto] into [JobAutocomplete]. Returns null when [xid] missing. */
fun JobAutocompleteDto.toJobAutocomplete(): JobAutocomplete? {
    return JobAutocomplete(
        xid = xid ?: return null,
        name = this.name,
        state = state,
        location = location,
        identifier = identifier,
    )
}

/** Maps [MentionAutocompleteDto] into [PublisherMentionAutocomplete]. */
fun MentionAutocompleteDto.toPublisherMentionAutocomplete(): PublisherMentionAutocomplete {
    // A null list and a list whose entries all lack an id both end up as an empty list.
    val employeesList = employees?.mapNotNull { it.toEmployeeAutocomplete() } ?: emptyList()
    val jobsList = jobs?.mapNotNull { it.toJobAutocomplete() } ?: emptyList()
    return PublisherMentionAutocomplete(
        employees = employeesList,
        jobs = jobsList,
    )
}
