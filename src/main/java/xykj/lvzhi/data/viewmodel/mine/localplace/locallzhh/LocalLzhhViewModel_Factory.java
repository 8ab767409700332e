/*
 * Creates LocalLzhhViewModel for Dagger by taking a LocalLzhhDatabase from the held provider on
 * each get() and passing it to the constructor. create() wraps a provider, and newInstance()
 * builds from a ready database.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace.locallzhh;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class LocalLzhhViewModel_Factory implements Factory<LocalLzhhViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public LocalLzhhViewModel_Factory(Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public LocalLzhhViewModel get() {
    // Every call yields a new ViewModel; only the provider's scoping decides whether the database
    // is shared.
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static LocalLzhhViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new LocalLzhhViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static LocalLzhhViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new LocalLzhhViewModel(localLzhhDatabase);
  }
}
