/*
 * Retrofit endpoints for autocomplete. Both suspend calls send the typed text as the q parameter;
 * mentions return one DTO and applications return a list.
 */
package app.autocomplete.network

import com.torteria.autocompleteData.model.ApplicationAutocompleteDto
import com.torteria.autocompleteData.model.MentionAutocompleteDto
import retrofit2.http.GET
import retrofit2.http.Query

interface AutocompleteApi {
    @GET(value = "api/2/autocomplete/mentions")
    suspend fun fetchMentionAutocomplete(@Query(value = "q") query: String): MentionAutocompleteDto

    @GET(value = "api/2/autocomplete/applications")
    suspend fun fetchApplicationAutocomplete(@Query(value = "q") query: String): List<ApplicationAutocompleteDto>
}
