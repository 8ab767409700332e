/*
 * Supplies DataRepository instances to Dagger by pulling a DataStoreManager from the injected
 * provider on each get call and handing it to the module's providerDataRepository method. The
 * static providerDataRepository serves callers that already hold a manager. A null result from the
 * module is rejected by checkNotNullFromProvides with an exception instead of being injected.
 */
package xykj.lvzhi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xykj.lvzhi.repository.DataRepository;
import xykj.lvzhi.repository.DataStoreManager;

public final class DataStoreModule_ProviderDataRepositoryFactory implements Factory<DataRepository> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DataStoreModule_ProviderDataRepositoryFactory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DataRepository get() {
    // A manager is requested on every call; whether it is shared across calls depends on how its
    // provider is scoped.
    return providerDataRepository(dataStoreManagerProvider.get());
  }

  public static DataStoreModule_ProviderDataRepositoryFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DataStoreModule_ProviderDataRepositoryFactory(dataStoreManagerProvider);
  }

  public static DataRepository providerDataRepository(DataStoreManager dataStoreManager) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providerDataRepository(dataStoreManager));
  }
}
