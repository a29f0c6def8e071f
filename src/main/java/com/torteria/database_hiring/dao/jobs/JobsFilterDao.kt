package com.torteria.database_hiring.dao.jobs

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torteria.database_hiring.entity.jobs.JobsFilterEntity
import com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface JobsFilterDao {

    /**
     * REPLACE deletes any conflicting row and then inserts, so calling this again with the same
     * keys overwrites rather than fails.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertJobFilters(filters: List<JobsFilterEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertJobFilterOptions(options: List<JobsFilterOptionEntity>)

    @Query("SELECT * FROM job_filter")
    suspend fun getAllJobFilters(): List<JobsFilterEntity>

    /**
     * These steps are not wrapped in a transaction, so each delete and insert commits separately.
     * A reader can briefly see the job with its filters removed.
     */
    suspend fun insertJobFiltersRetainingThePreviousSelectingState(
        filters: Map<JobsFilterEntity, List<JobsFilterOptionEntity>>,
        jobId: String
    ) {
        // Read before any delete so the earlier options are still available to compare against.
        val previousFilters = getJobFilters(jobId)
        getAllJobFilters()

        deleteJobFilters(previousFilters.keys.toList())
        deleteJobFilters(filters.keys.toList())

        val previousOptions =
            previousFilters.values.flatten()
        // The copy changes only the selected flag. Every other field comes from the incoming
        // option.
        val newOptions = filters.values.flatten()// to retain old selection state
            .map { filterOption -> // to map a new element and replace only intact state value
                filterOption.copy(
                    selected = previousOptions.any { it.filterKey == filterOption.filterKey && it.key == filterOption.key }
                )
            }

        replaceJobFilterOptions(previousOptions)
        // New options are inserted last, so on a key conflict REPLACE keeps the new row over the
        // earlier one.
        replaceJobFilterOptions(newOptions)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceJobFilterOptions(options: List<JobsFilterOptionEntity>)


    @Transaction
    @Query("SELECT * FROM jobs_filter WHERE jobId = :jobId")
    suspend fun getJobFilters(jobId: String): Map<JobsFilterEntity, List<JobsFilterOptionEntity>>

    @Transaction
    @Query("SELECT * FROM jobs_filter WHERE jobId = :jobId")
    fun observeJobFilters(jobId: String): Flow<Map<JobsFilterEntity, List<JobsFilterOptionEntity>>>

    @Transaction
    @Query("SELECT * FROM jobs_filter WHERE filterKey = :filterKey AND jobId = :jobId")
    fun observeJobFilterOptions(jobId: String, filterKey: String): Flow<List<JobsFilterOptionEntity>>

    @Delete
    suspend fun deleteJobFilters(filters: List<JobsFilterEntity>)

    @Query("DELETE FROM jobs_filter WHERE jobId = :jobId")
    suspend fun clearJobFilters(jobId: String)


}
