/*
 * Declares per-tenant candidate filter queries, where the read methods return each filter mapped
 * to its option list. The default method refreshes the stored options. It reads the tenant's
 * current selection, deletes both the old and the incoming filter rows, and then inserts the
 * incoming options with their selection carried over.
 */
package com.torteria.database_hiring.dao.candidates

import com.torteria.database_hiring.entity.candidates.CandidateV2FilterEntity
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterOptionEntity
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterOptionUpdate
import kotlinx.coroutines.flow.Flow

interface CandidatesFilterDao {

    fun observeFilters(
        tenantId: String,
        type: String,
    ): Flow<Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>>

    fun observeFilterOptions(tenantId: String): Flow<Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>>

    /**
     * Deletes every stored option of every filter and tenant.
     */
    suspend fun getAllFilters()

    suspend fun getSelectedFilters(tenantId: String): Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>

    suspend fun insertFilterEntities(filters: List<CandidateV2FilterOptionUpdate>)

    suspend fun insertFilterOptionEntities(filterKeys: List<String>)

    suspend fun insertCandidateFiltersRetainingThePreviousSelectingState(
        filters: Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>,
        tenantId: String,
    ) {
        // This read must happen before the deletes below, or the previous selection is lost.
        val selectedFilters = getSelectedFilters(tenantId)
        deleteFilters(selectedFilters.keys.toList())
        deleteFilters(filters.keys.toList())
        val selectedOptions = selectedFilters.values.flatten()
        // Flattens every incoming option list into one list. Filter entities themselves are not
        // reinserted here.
        val flattenNewOptions = filters.entries.fold(mutableListOf<CandidateV2FilterOptionEntity>()) { acc, options ->
            acc += options.value
            acc
        }
        // An option becomes selected only when an old selected option has the same filterKey and
        // key. For example, an old selected (status, open) makes the new (status, open) selected,
        // whatever its incoming flag says.
        val newOptions = flattenNewOptions.map { option ->
            option.copy(selected = selectedOptions.any { select -> select.filterKey == option.filterKey && select.key == option.key })
        }
        insertFilterOptions(newOptions)
    }

    suspend fun deleteFilters(filters: List<CandidateV2FilterEntity>)

    suspend fun deleteCandidateFilter(tenantId: String)

    suspend fun insertFilterOptions(options: List<CandidateV2FilterOptionEntity>)
}
