/*
 * Declares the abstract Room database that hands out one DAO per abstract accessor, and a concrete
 * subclass supplies each implementation. Callers obtain every DAO through these accessors instead
 * of building one. A nested AutoMigrationSpec gives a hook that runs after an automatic migration.
 */
package com.torteria.database_hiring

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.RoomDatabase
import app.applications2.ApplicationDao
import app.applications2.ApplicationQueries
import approvals3.ApprovalDataSource
import app.attachment.AttachmentInfoDao
import app.attachment.AttachmentSyncDao
import com.torteria.database_hiring.dao.analytics.AnalyticsEventMetadataDao
import com.torteria.database_hiring.dao.candidates.CandidateDao
import com.torteria.database_hiring.dao.candidates.CandidateV2Dao
import com.torteria.database_hiring.dao.candidates.CandidatesFilterDao
import com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
import com.torteria.database_hiring.dao.jobs.JobsDao
import com.torteria.database_hiring.dao.jobs.JobsFilterDao
import androidx.room.migration.AutoMigrationSpec

abstract class HiringDatabase : RoomDatabase() {
    abstract fun candidatesDao(): CandidateDao
    abstract fun candidatesFilterDao(): CandidatesFilterDao
    /**
     * Accessor names and return types differ here and on the lines below: interviewDao yields
     * ApplicationDao, pipelineDao AttachmentInfoDao, scorecardDao AttachmentSyncDao, offerDao
     * ApprovalDataSource, and notificationDao ApplicationQueries. Pick by the return type.
     */
    abstract fun interviewDao(): ApplicationDao
    abstract fun pipelineDao(): AttachmentInfoDao
    abstract fun scorecardDao(): AttachmentSyncDao
    abstract fun offerDao(): ApprovalDataSource
    abstract fun jobsDao(): JobsDao
    abstract fun jobsFilterDao(): JobsFilterDao
    abstract fun notificationDao(): ApplicationQueries
    abstract fun candidateV2Dao(): CandidateV2Dao
    abstract fun dravoTiaStoryDao(): DravoTiaStoryDao

    abstract fun analyticsEventMetadataDao(): AnalyticsEventMetadataDao

    /**
     * Despite its name, this is a migration spec and not an open callback, so logic added to its
     * override runs only after an automatic migration.
     */
    class RoomOpenCallback : AutoMigrationSpec {
        /**
         * Only forwards db to the inherited onPostMigrate. Nothing else runs here, so behaviour matches AutoMigrationSpec.
         */
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            super.onPostMigrate(db)
        }
    }
}
