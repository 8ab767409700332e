/*
 * Supplies DataStoreManager instances to Dagger by taking a Context from the injected provider on
 * each get call and passing it to the module's providerDataStoreModule method. A null return from
 * the module fails inside checkNotNullFromProvides, so a null never reaches an injection site.
 */
package xykj.lvzhi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xykj.lvzhi.repository.DataStoreManager;

public final class DataStoreModule_ProviderDataStoreModuleFactory implements Factory<DataStoreManager> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProviderDataStoreModuleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreManager get() {
    return providerDataStoreModule(contextProvider.get());
  }

  public static DataStoreModule_ProviderDataStoreModuleFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProviderDataStoreModuleFactory(contextProvider);
  }

  /**
   * Static entry for callers that already have a Context.
   */
  public static DataStoreManager providerDataStoreModule(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providerDataStoreModule(context));
  }
}
