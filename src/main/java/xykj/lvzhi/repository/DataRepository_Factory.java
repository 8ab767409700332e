/*
 * Builds a DataRepository by calling its constructor directly with a DataStoreManager fetched from
 * the provider on each get call. No null check wraps the result, because a constructor call cannot
 * yield null.
 */
package xykj.lvzhi.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DataRepository_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DataRepository get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  public static DataRepository_Factory create(Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DataRepository_Factory(dataStoreManagerProvider);
  }

  public static DataRepository newInstance(DataStoreManager dataStoreManager) {
    return new DataRepository(dataStoreManager);
  }
}
