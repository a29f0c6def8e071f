/*
 * Room access for a tenant's job filters and their options, joined on filterKey. Several methods
 * do something other than their names suggest: getAllJobFilters deletes, deleteJobFilters inserts
 * with REPLACE, and insertJobFilterOptions clears selection. The transactional method below reads
 * the tenant's selected options, deletes the tenant's filters, writes the new filters and options,
 * and keeps an option selected if it was selected before. Flow observers get the tenant's full
 * filter-to-options map.
 */
package com.torteria.database_hiring.dao.jobs

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torteria.database_hiring.entity.jobs.JobsFilterEntity
import com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity
import com.torteria.database_hiring.entity.jobs.JobsFilterOptionUpdate
import kotlinx.coroutines.flow.Flow

@Dao
interface JobsFilterDao {

    /**
     * Updates the stored options matching each key and filterKey; a missing option is not added.
     */
    @Update(entity = JobsFilterOptionEntity::class)
    suspend fun insertJobFilters(filters: List<JobsFilterOptionUpdate>)

    /**
     * Clears selection for every option under the given filterKeys; an empty list matches no rows.
     */
    @Query("UPDATE JobsFilterOption SET selected = 0 WHERE filterKey in (:filterKeys)")
    suspend fun insertJobFilterOptions(filterKeys: List<String>)

    /**
     * Deletes every filter of one tenant; their options go with them through CASCADE.
     */
    @Query("DELETE FROM JobsFilter WHERE employeeTenantId = :employeeTenantId")
    suspend fun getAllJobFilters(employeeTenantId: String)

    /**
     * These steps run in one transaction, so the deletes and inserts commit together.
     */
    @Transaction
    suspend fun insertJobFiltersRetainingThePreviousSelectingState(
        filters: Map<JobsFilterEntity, List<JobsFilterOptionEntity>>,
        employeeTenantId: String
    ) {
        // Holds only options with selected = 1, so filters with nothing selected are absent from
        // this map; it must be read before the delete on the next line removes them.
        val previousFilters = getJobFilters(employeeTenantId)
        getAllJobFilters(employeeTenantId)

        deleteJobFilters(previousFilters.keys.filter { it in filters })
        // Both calls insert with REPLACE, so for a filter in both lists the row from filters is
        // the one kept.
        deleteJobFilters(filters.keys.toList())

        val previousOptions =
            previousFilters.values.flatten()
        val newOptions = filters.values.flatten()// to retain old selection state
            .map { filterOption -> // to map a new element and replace only intact state value
                filterOption.copy(
                    selected = previousOptions.any { it.filterKey == filterOption.filterKey && it.key == filterOption.key }
                )
            }

        replaceJobFilterOptions(previousOptions.filter { old ->
            newOptions.any { it.filterKey == old.filterKey && it.key == old.key }
        })
        // Written last with REPLACE, so these rows overwrite the old option rows written just
        // above.
        replaceJobFilterOptions(newOptions)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceJobFilterOptions(options: List<JobsFilterOptionEntity>)


    @Transaction
    @Query("SELECT * FROM JobsFilterOption AS jo JOIN JobsFilter AS jf ON jo.filterKey = jf.filterKey WHERE jo.selected = 1 AND jf.employeeTenantId = :employeeTenantId")
    suspend fun getJobFilters(employeeTenantId: String): Map<JobsFilterEntity, List<JobsFilterOptionEntity>>

    /**
     * Emits a new map whenever either table changes; unlike getJobFilters, it includes unselected
     * options.
     */
    @Transaction
    @Query("SELECT jf.*, jo.* FROM JobsFilterOption AS jo JOIN JobsFilter AS jf ON jo.filterKey = jf.filterKey WHERE jf.employeeTenantId = :employeeTenantId")
    fun observeJobFilters(employeeTenantId: String): Flow<Map<JobsFilterEntity, List<JobsFilterOptionEntity>>>

    @Transaction
    @Query("SELECT jf.*, jo.* FROM JobsFilterOption AS jo JOIN JobsFilter AS jf ON jo.filterKey = jf.filterKey WHERE jf.employeeTenantId = :employeeTenantId AND jf.filterKey = :filterKey")
    fun observeJobFilterOptions(employeeTenantId: String, filterKey: String): Flow<Map<JobsFilterEntity, List<JobsFilterOptionEntity>>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun deleteJobFilters(filters: List<JobsFilterEntity>)

    @Query("UPDATE JobsFilterOption SET selected = 0 WHERE filterKey = :filterKey")
    suspend fun clearJobFilters(filterKey: String)


}
