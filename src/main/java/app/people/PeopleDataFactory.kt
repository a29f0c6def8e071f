package app.people

import api.CandidatesApi
import app.session.SessionStore
import com.torteria.database_hiring.HiringDatabase
import com.torteria.peopleData.repository.HiringPeopleRepositoryImpl
import com.torteria.peopleDomain.usecase.CandidateUseCase
import com.torteria.peopleDomain.usecase.CandidateUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import hiring.HiringDataSource
import retrofit2.Retrofit

/**
 * The people data of the candidate screens: the repository over the candidates API (the remote
 * source), the hiring database and the session, and the use case over it.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class PeopleDataFactory {

    @Provides
    fun createCandidatesApi(retrofit: Retrofit): CandidatesApi = retrofit.create(CandidatesApi::class.java)

    @Provides
    fun createHiringDataSource(remoteSource: CandidatesApi, database: HiringDatabase, sessionStore: SessionStore): HiringDataSource =
        HiringPeopleRepositoryImpl(evnoRo = remoteSource, hiringDatabase = database, srUserSession = sessionStore)

    @Provides
    fun createUseCase(dataSource: HiringDataSource): CandidateUseCase = CandidateUseCaseImpl(dataSource)
}
