/*
 * Creates LocalLzhhViewModel instances whose single dependency, a LocalLzhhDatabase, is pulled
 * from the stored Provider inside get(). create() and the public constructor are equivalent ways
 * to build the factory.
 */
package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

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
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static LocalLzhhViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new LocalLzhhViewModel_Factory(localLzhhDatabaseProvider);
  }

  /**
   * Direct construction path that skips the provider and takes the database as given.
   */
  public static LocalLzhhViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new LocalLzhhViewModel(localLzhhDatabase);
  }
}
