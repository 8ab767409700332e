/*
 * Binds RegionalismCodeApi for Dagger. get() asks retrofitProvider for a Retrofit every time and
 * passes it to NetworkModule.provideRegionalismCodeApi, so this factory caches nothing itself.
 * create() wraps a provider into a factory for a component to keep. The static
 * provideRegionalismCodeApi can be called directly by a component that already holds the Retrofit
 * instance.
 */
package xykj.lvzhi.data.remote.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xykj.lvzhi.data.remote.api.RegionalismCodeApi;

/**
 * Creates the regionalism-code api from the Retrofit the provider returns.
 */
public final class NetworkModule_ProvideRegionalismCodeApiFactory implements Factory<RegionalismCodeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRegionalismCodeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegionalismCodeApi get() {
    return provideRegionalismCodeApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRegionalismCodeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRegionalismCodeApiFactory(retrofitProvider);
  }

  public static RegionalismCodeApi provideRegionalismCodeApi(Retrofit retrofit) {
    // A null from the module method throws here instead of leaking into the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRegionalismCodeApi(retrofit));
  }
}
