/*
 * Supplies JobsApi by having the JobsApiFactory build it from the given Retrofit instance, and
 * rejects a null result.
 */
package hiring.di;

import app.jobsapi.JobsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class RetrofitModule implements Factory {
    public static JobsApi provideApi(JobsApiFactory factory, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(factory.createJobsApi(retrofit));
    }

}
