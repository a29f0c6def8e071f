package hiring.di;

import app.jobsapi.JobsApi;
import provision.ProvisionFactory;
import util.ClassNameResolver;

import retrofit2.Retrofit;

public abstract class RetrofitModule implements ProvisionFactory {
    /**
     * Creates the jobs API from the given Retrofit through the factory and passes the result
     * through ClassNameResolver.resolve.
     */
    public static JobsApi provideApi(JobsApiFactory factory, Retrofit retrofit) {
        return ClassNameResolver.resolve(factory.createJobsApi(retrofit));
    }

}
