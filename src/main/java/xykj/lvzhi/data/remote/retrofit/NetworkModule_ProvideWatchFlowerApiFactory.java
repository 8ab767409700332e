/*
 * Makes the WatchFlowerApi binding. Every get() takes a Retrofit from retrofitProvider and passes
 * it to NetworkModule.provideWatchFlowerApi, so a new call reaches the module each time unless the
 * component caches the result. create() builds the factory from the provider, and the static
 * provideWatchFlowerApi lets a component bypass the factory when it holds a Retrofit.
 */
package xykj.lvzhi.data.remote.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xykj.lvzhi.data.remote.api.watchflower.WatchFlowerApi;

/**
 * Creates the watch-flower api from the Retrofit the provider returns.
 */
public final class NetworkModule_ProvideWatchFlowerApiFactory implements Factory<WatchFlowerApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWatchFlowerApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchFlowerApi get() {
    return provideWatchFlowerApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideWatchFlowerApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWatchFlowerApiFactory(retrofitProvider);
  }

  public static WatchFlowerApi provideWatchFlowerApi(Retrofit retrofit) {
    // A null from the module method throws here instead of leaking into the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWatchFlowerApi(retrofit));
  }
}
