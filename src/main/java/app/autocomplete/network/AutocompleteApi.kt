package app.autocomplete.network

import com.torteria.autocompleteData.model.ApplicationAutocompleteDto
import com.torteria.autocompleteData.model.MentionAutocompleteDto
import wq.f_2
import wq.t

interface AutocompleteApi {
    /**
     * Both calls take the same query string, but mentions returns one DTO while applications
     * returns a list.
     */
    @f_2(value = "api/2/autocomplete/mentions")
    suspend fun fetchMentionAutocomplete(@t(value = "q") query: String): MentionAutocompleteDto

    @f_2(value = "api/2/autocomplete/applications")
    suspend fun fetchApplicationAutocomplete(@t(value = "q") query: String): List<ApplicationAutocompleteDto>
}
