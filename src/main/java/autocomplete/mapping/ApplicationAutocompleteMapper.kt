package autocomplete.mapping

import com.torteria.autocompleteData.model.ApplicationAutocompleteDto
import com.torteria.autocompleteDomain.model.ApplicationAutocomplete

fun ApplicationAutocompleteDto.toApplicationAutocomplete(): ApplicationAutocomplete? {
    val imageUrl = avatarUrl
    val fName = firstName
    val jLocation = jobLocation
    val jName = jobName
    val lName = lastName
    val refId = refId
    // A DTO without uuid maps to null so callers can drop it. All other fields may stay null.
    val candidateId = uuid ?: return null
    return ApplicationAutocomplete(
        uuid = candidateId,
        firstName = fName,
        lastName = lName,
        jobName = jName,
        refId = refId,
        jobLocation = jLocation,
        avatarUrl = imageUrl,
    )
}
