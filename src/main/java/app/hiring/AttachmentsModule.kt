/*
 * Wires attachment storage and cleanup into the singleton component. Two repositories are built by
 * hand from HiringDatabase DAOs and the current SessionStore. AttachmentsDataImpl is exposed under
 * two interfaces. A cleanup task and a cleanup job are added to multibound sets, and their
 * consumers receive each set whole.
 */
package app.hiring

import app.session.SessionStore
import app.storage.KeyValueStore
import com.torteria.attachments.AttachmentsDataImpl
import com.torteria.attachments.AttachmentFilesCleanupJob
import com.torteria.attachments.AttachmentFilesCleanupTask
import com.torteria.attachments.repository.AttachmentDownloadInfoRepositoryImpl
import com.torteria.attachments.repository.AttachmentRepositoryImpl
import com.torteria.database_hiring.HiringDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import data.service.AttachmentService
import data.service.DetailsService
import data.service.TransferService
import cleanup.CleanupJob
import cleanup.CleanupTask
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AttachmentsModule {

    /**
     * Uses pipelineDao from HiringDatabase. The SessionStore is the singleton built in
     * HiringModule.
     */
    @Singleton
    @Provides
    fun provideAttachmentDownloadInfoRepository(
        hiringDatabase: HiringDatabase,
        srUserSession: SessionStore
    ): AttachmentService = AttachmentDownloadInfoRepositoryImpl(
        hiringDatabase.pipelineDao(),
        srUserSession
    )

    @Singleton
    @Provides
    fun provideAttachmentRepository(
        hiringDatabase: HiringDatabase,
        srUserSession: SessionStore
    ): KeyValueStore = AttachmentRepositoryImpl(hiringDatabase.scorecardDao(), srUserSession)

    /**
     * DetailsService and TransferService (below) are cached as separate bindings, so they share
     * one AttachmentsDataImpl only if that class is itself scoped.
     */
    @Singleton
    @Provides
    fun bindAttachmentsData(attachmentsDataImpl: AttachmentsDataImpl): DetailsService {
        return attachmentsDataImpl
    }

    @IntoSet
    @Singleton
    @Provides
    fun bindFilesDatabaseCreationListener(
        filesDatabaseCreationListener: AttachmentFilesCleanupTask
    ): CleanupTask {
        return filesDatabaseCreationListener
    }

    @IntoSet
    @Singleton
    @Provides
    fun bindFilesDatabaseMigrationListener(
        filesDatabaseMigrationListener: AttachmentFilesCleanupJob
    ): CleanupJob {
        return filesDatabaseMigrationListener
    }

    @Singleton
    @Provides
    fun bindAttachmentsDataStore(attachmentsDataImpl: AttachmentsDataImpl): TransferService {
        return attachmentsDataImpl
    }
}
