/*
 * Has the injected Retrofit instance generate the jobs HTTP interface and supplies it to the
 * singleton graph.
 */
package hiring.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.jobsapi.JobsApi
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class JobsApiFactory {
    @Provides
    fun createJobsApi(retrofit: Retrofit): JobsApi =
        retrofit.create(JobsApi::class.java)
}
