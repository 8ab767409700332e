/*
 * Builds LocalLzhhInfoViewModel from a LocalLzhhDatabase: create() captures the provider, get()
 * asks it for the database at call time and passes it to newInstance, which is the one place the
 * constructor is invoked.
 */
package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class LocalLzhhInfoViewModel_Factory implements Factory<LocalLzhhInfoViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public LocalLzhhInfoViewModel_Factory(Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public LocalLzhhInfoViewModel get() {
    // Nothing is cached here; each call constructs a fresh view model from the database the
    // provider returns.
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static LocalLzhhInfoViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new LocalLzhhInfoViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static LocalLzhhInfoViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new LocalLzhhInfoViewModel(localLzhhDatabase);
  }
}
