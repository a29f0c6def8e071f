package app.di;

import retrofit2.Retrofit;

import app.api.DravoTiaApi;

public abstract class ApiServiceProvider implements jn.a_2 {

  public static DravoTiaApi provideApi(RetrofitFactory retrofitFactory,
      Retrofit defaultRetrofit) {

    // The cast throws ClassCastException if the result is not a DravoTiaApi.
    DravoTiaApi dravoTiaApi = (DravoTiaApi) om.e_2.d(retrofitFactory.create(defaultRetrofit));

    return dravoTiaApi;
  }
}
