/*
 * Reads, deletes and rewrites stored job filter options in Room, with the multimap queries
 * grouping option rows under their filter entities. The retaining insert chains the other calls:
 * it reads a job's selected options, deletes that job's options, upserts filter entities, then
 * writes the options back so that pairs selected before stay selected.
 */
package com.torteria.hiring.database.dao.jobs

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.MapInfo
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torteria.hiring.database.entity.jobs.JobsFilterEntity
import com.torteria.hiring.database.entity.jobs.JobsFilterOptionEntity
import kotlinx.coroutines.flow.Flow
import selection.JobsFilterSelection

@Dao
internal interface JobsFilterDao {
    @MapInfo(keyColumn = "parentFilterId", valueColumn = "optionId")
    @Transaction
    @Query(
        value = """SELECT optionId, parentFilterId
            FROM JobsFilterSelectionEntity
            WHERE jobId = :jobId AND selectedValue = :selection
        """,
    )
    fun observeJobFiltersBySelection(jobId: String, selection: String): Flow<Map<JobsFilterEntity, List<JobsFilterOptionEntity>>>

    /**
     * Returns only options with isSelected = 1 whose filterName equals the given id, grouped by
     * filterKey; the retaining insert uses this as the earlier selection.
     */
    @MapInfo(keyColumn = "filterKey", valueColumn = "key")
    @Query(
        value = """SELECT key, filterKey
            FROM JobsFilterOptionEntity
            WHERE filterName = :jobId AND isSelected = 1
            """,
    )
    suspend fun getJobFilters(jobId: String): Map<JobsFilterEntity, List<JobsFilterOptionEntity>>

    /**
     * Unlike getJobFilters, this includes unselected options, and the Flow emits again when Room
     * sees the table change.
     */
    @MapInfo(keyColumn = "filterKey", valueColumn = "key")
    @Query(
        value = """SELECT key, filterKey, isSelected
            FROM JobsFilterOptionEntity
            WHERE filterName = :jobId""",
    )
    fun observeJobFilters(jobId: String): Flow<Map<JobsFilterEntity, List<JobsFilterOptionEntity>>>

    @Query(value = "DELETE FROM JobsFilterOptionEntity WHERE filterName = :jobId")
    suspend fun deleteJobFilters(jobId: String)

    /**
     * The list holds filterKey values, not job ids; an empty list deletes nothing.
     */
    @Query(value = "DELETE FROM JobsFilterOptionEntity WHERE filterKey IN (:jobId)")
    suspend fun deleteJobFiltersByIds(jobId: List<String>)

    /**
     * Writes the filters with REPLACE, so a stored filter with the same filterKey is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun deleteJobFilterEntities(jobFilters: List<JobsFilterEntity>)

    /**
     * Has no job condition, so selected options of every job are removed.
     */
    @Query(value = "DELETE FROM JobsFilterOptionEntity WHERE isSelected = 1")
    suspend fun clearAllJobFilters()

    @Transaction
    suspend fun insertJobFiltersRetainingThePreviousSelectingState(
        filters: Map<JobsFilterEntity, List<JobsFilterOptionEntity>>,
        jobId: String,
    ) {
        // Must run before the delete below, which removes the rows the previous selection is read
        // from.
        val previousFilterInfo = getJobFilters(jobId)
        // Removes the options of jobId only.
        deleteJobFilters(jobId)
        deleteJobFilterEntities(previousFilterInfo.keys.toList())
        deleteJobFilterEntities(filters.keys.toList())

        // To make sure, it does not remove the previous selection state. So, update with filters to be inserted.
        filters.values.flatten().map {
            // Example: previously selected (A,1) with incoming (A,1) and (A,2) gives (A,1)
            // selected and (A,2) unselected; a match needs both filterKey and key.
            it.copy(selected = previousFilterInfo.values.flatten().any { e -> e.filterKey == it.filterKey && e.key == it.key })
        }.also { options ->
            // Insert previous filters not among the incoming ones
            insertFilterOptions(previousFilterInfo.values.flatten().filterNot { e -> options.any { o -> o.filterKey == e.filterKey && o.key == e.key } })
            // Insert filters with selection status.
            insertFilterOptions(options)
        }
    }

    @Transaction
    @Insert
    suspend fun insertFilterSelections(filters: List<JobsFilterSelection>)

    /**
     * Uses Room's default ABORT strategy, so a row clashing with an existing primary key makes the
     * insert throw.
     */
    @Insert
    suspend fun insertFilterOptions(filters: List<JobsFilterOptionEntity>)
}
