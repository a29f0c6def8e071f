package backoffice.api

import com.torteria.autocompleteDomain.model.ApplicationAutocomplete
import com.torteria.autocompleteDomain.model.EmployeeAutocomplete
import com.torteria.autocompleteDomain.model.JobAutocomplete

/**
 * The autocomplete suggestions: each request replaces the list of its kind with the matches of a
 * query, the list calls return what the last request found.
 */
interface RemoteApi {
    fun listApplications(): List<ApplicationAutocomplete>
    fun listJobs(): List<JobAutocomplete>
    fun listEmployees(): List<EmployeeAutocomplete>

    suspend fun requestEmployeeModelUpdate(query: String)

    suspend fun requestJobsModelUpdate(query: String)

    suspend fun requestApplicationsModelUpdate(query: String)

    suspend fun requestMentionsModelUpdate(query: String)
}
