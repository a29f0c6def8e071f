package hiring.di

import app.jobsapi.JobsApi
import retrofit2.Retrofit

class JobsApiFactory {
    /**
     * Retrofit builds the implementation from the annotations on JobsApi.
     */
    fun createJobsApi(retrofit: Retrofit): JobsApi =
        retrofit.create(JobsApi::class.java)
}
