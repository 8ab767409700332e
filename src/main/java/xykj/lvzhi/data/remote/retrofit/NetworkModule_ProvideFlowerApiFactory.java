/*
 * Turns a Retrofit into the FlowerApi binding. Each get() pulls a Retrofit from retrofitProvider
 * and hands it to NetworkModule.provideFlowerApi, keeping no result between calls. create() makes
 * a factory around a provider, and the static provideFlowerApi serves a component that has the
 * Retrofit at hand.
 */
package xykj.lvzhi.data.remote.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xykj.lvzhi.data.remote.api.flower.FlowerApi;

/**
 * Creates the flower api from the Retrofit the provider returns.
 */
public final class NetworkModule_ProvideFlowerApiFactory implements Factory<FlowerApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFlowerApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlowerApi get() {
    return provideFlowerApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFlowerApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFlowerApiFactory(retrofitProvider);
  }

  public static FlowerApi provideFlowerApi(Retrofit retrofit) {
    // A null from the module method throws here instead of leaking into the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFlowerApi(retrofit));
  }
}
