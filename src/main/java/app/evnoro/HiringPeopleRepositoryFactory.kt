/*
 * Hilt module that builds the two hiring people data sources. Each one gets the candidate API
 * client, DAOs taken from the injected hiring database, and the session store. Consumers receive
 * them only through the ItemDataSource and HiringStepDataSource interfaces, never the
 * implementation classes.
 */
package app.evnoro

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.torteria.database_hiring.HiringDatabase
import com.torteria.peopleDataV2.repository.HiringPeopleFiltersRepositoryImpl
import com.torteria.peopleDataV2.repository.HiringPeopleRepositoryImpl
import hiring.HiringStepDataSource
import hiring.ItemDataSource
import app.people.api.CandidateApi as CandidatesApi
import app.session.SessionStore

@InstallIn(SingletonComponent::class)
@Module
class HiringPeopleRepositoryFactory {

    /**
     * Not scoped, so Dagger builds a new filters repository for each injection, each with its own
     * DAO lookup on the injected database.
     */
    @Provides
    fun createPeopleFiltersRepository(
        evnoRo: CandidatesApi,
        hiringDatabase: HiringDatabase,
        srUserSession: SessionStore
    ): ItemDataSource =
        HiringPeopleFiltersRepositoryImpl(
            evnoRo = evnoRo,
            candidatesFilterDao = hiringDatabase.candidatesFilterDao(),
            srUserSession = srUserSession
        )

    /**
     * Four DAOs are pulled from the same injected database instance. Because this provider is not
     * scoped either, every injection gets a fresh repository.
     */
    @Provides
    fun createPeopleRepository(
        evnoRo: CandidatesApi,
        hiringDatabase: HiringDatabase,
        srUserSession: SessionStore
    ): HiringStepDataSource =
        HiringPeopleRepositoryImpl(
            evnoRo = evnoRo,
            candidatesDao = hiringDatabase.candidateV2Dao(),
            attachmentsDao = hiringDatabase.scorecardDao(),
            srUserSession = srUserSession,
            applicationsDaoV2 = hiringDatabase.notificationDao()
        )
}
