/*
 * Supplies CompanyApi to Dagger by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideCompanyApi. get() fetches a Retrofit from the provider on every call, so
 * any sharing of Retrofit is decided by the provider. create() builds the factory that a component
 * stores. The static provideCompanyApi is the entry point when a component already holds the
 * Retrofit.
 */
package xykj.lvzhi.data.remote.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xykj.lvzhi.data.remote.api.company.CompanyApi;

/**
 * Creates the company api from the Retrofit the provider returns.
 */
public final class NetworkModule_ProvideCompanyApiFactory implements Factory<CompanyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCompanyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyApi get() {
    return provideCompanyApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCompanyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCompanyApiFactory(retrofitProvider);
  }

  public static CompanyApi provideCompanyApi(Retrofit retrofit) {
    // A null from the module method throws here instead of leaking into the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCompanyApi(retrofit));
  }
}
