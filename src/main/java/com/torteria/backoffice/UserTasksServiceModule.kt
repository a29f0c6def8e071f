/*
 * Installs three bindings in the singleton component. Two interfaces are mapped straight to the
 * implementation classes that Dagger constructs. The user task database comes from its own
 * getDatabase factory rather than from a constructor.
 */
package com.torteria.backoffice

import android.content.Context
import app.approvals.remote.ApprovalsCountersFetcher
import app.approvals.remote.ApprovalsCountersProvider
import app.usertasks2.UserTasksRepository2
import app.usertasks2.UserTasksRepositoryImpl
import com.torteria.usertasks.db.UserTaskDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * The user tasks and approvals counters services (the Mobster clients) and the user tasks cache,
 * which RepositoryModule builds its repositories on.
 */
@InstallIn(SingletonComponent::class)
@Module
object UserTasksServiceModule {

    /**
     * This binding has no scope, so whether callers share one instance depends on
     * UserTasksRepositoryImpl's own scope annotation.
     */
    @Provides
    fun provideUserTasksService(userTasksRepositoryImpl: UserTasksRepositoryImpl): UserTasksRepository2 = userTasksRepositoryImpl

    /**
     * Returns the injected fetcher unchanged, typed as the provider interface that consumers ask
     * for.
     */
    @Provides
    fun provideApprovalsService(approvalsCountersFetcher: ApprovalsCountersFetcher): ApprovalsCountersProvider = approvalsCountersFetcher

    @Provides
    fun provideUserTaskDatabase(@ApplicationContext context: Context): UserTaskDatabase = UserTaskDatabase.getDatabase(context)
}
