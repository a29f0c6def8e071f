/*
 * Converts an application autocomplete DTO to its domain model. It returns null when uuid is
 * missing, and all other fields pass across as they are.
 */
package autocomplete.mapping

import com.torteria.autocompleteData.model.ApplicationAutocompleteDto
import com.torteria.autocompleteDomain.model.ApplicationAutocomplete

fun ApplicationAutocompleteDto.toApplicationAutocomplete(): ApplicationAutocomplete? {
    val candidateId = uuid ?: return null
    return ApplicationAutocomplete(
        uuid = candidateId,
        firstName = firstName,
        lastName = lastName,
        jobName = jobName,
        refId = refId,
        jobLocation = jobLocation,
        avatarUrl = avatarUrl,
    )
}
