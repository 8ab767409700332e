/*
 * Supplies the OkHttpClient from NetworkModule.provideHttpClient, which takes no arguments. The
 * factory holds no state, so create() always returns the one instance in InstanceHolder, built
 * when that nested class is first loaded. Each get() still calls the module again.
 */
package xykj.lvzhi.data.remote.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Builds the injected OkHttpClient through the module; it has no inputs.
 */
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideHttpClient();
  }

  public static NetworkModule_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideHttpClient() {
    // A null from the module method throws here instead of leaking into the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideHttpClientFactory INSTANCE = new NetworkModule_ProvideHttpClientFactory();
  }
}
