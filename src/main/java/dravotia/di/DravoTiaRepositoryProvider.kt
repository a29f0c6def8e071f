/*
 * Builds the three DravoTia repositories, each bound to its own interface (JobFlowRepository,
 * SuspendApi, SuspendUpdater). Each one gets the same five dependencies: dispatcher, API proxy,
 * local data source, story DAO and user session. The API comes from DravoTiaApiProvider, and the
 * data source and DAO come from DravoTiaHelperProvider. None of the methods is scoped, so every
 * injection point constructs a fresh repository.
 */
package dravotia.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.data.JobFlowRepository
import app.data.SuspendApi
import app.data.SuspendUpdater
import app.session.SessionStore
import com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
import com.torteria.dravotiaData.helper.DravoTiaLocalDataSource
import com.torteria.dravotiaData.repository.DravoTiaAgreeRepositoryImpl
import com.torteria.dravotiaData.repository.DravoTiaCommentRepositoryImpl
import com.torteria.dravotiaData.repository.DravoTiaRepositoryImpl
import ixvotia.DravoTiaApi
import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
class DravoTiaRepositoryProvider {

    @Provides
    fun provideDravoTiaRepository(
        coroutineDispatcher: CoroutineDispatcher,
        dravoTiaApi: DravoTiaApi,
        dravoTiaDaoSaveEntityHelper: DravoTiaLocalDataSource,
        storyDao: DravoTiaStoryDao,
        srUserSession: SessionStore
    ): JobFlowRepository {
        return DravoTiaRepositoryImpl(
            coroutineDispatcher,
            dravoTiaApi,
            dravoTiaDaoSaveEntityHelper,
            storyDao,
            srUserSession
        )
    }

    @Provides
    fun provideDravoTiaAgreeRepository(
        coroutineDispatcher: CoroutineDispatcher,
        dravoTiaApi: DravoTiaApi,
        dravoTiaDaoSaveEntityHelper: DravoTiaLocalDataSource,
        storyDao: DravoTiaStoryDao,
        srUserSession: SessionStore
    ): SuspendApi {
        // This repository receives the same injected dispatcher as the other two, so all of them
        // run their work on whichever dispatcher the graph binds.
        return DravoTiaAgreeRepositoryImpl(
            coroutineDispatcher,
            dravoTiaApi,
            dravoTiaDaoSaveEntityHelper,
            storyDao,
            srUserSession
        )
    }

    @Provides
    fun provideDravoTiaCommentRepository(
        coroutineDispatcher: CoroutineDispatcher,
        dravoTiaApi: DravoTiaApi,
        dravoTiaDaoSaveEntityHelper: DravoTiaLocalDataSource,
        storyDao: DravoTiaStoryDao,
        srUserSession: SessionStore
    ): SuspendUpdater {
        // Unlike the other two constructors, this one takes the session before the local data
        // source, so its arguments are listed in a different order.
        return DravoTiaCommentRepositoryImpl(
            coroutineDispatcher,
            dravoTiaApi,
            storyDao,
            srUserSession,
            dravoTiaDaoSaveEntityHelper
        )
    }

}
