/*
 * Produces FavoriteWatchFlowerViewModel from a LocalLzhhDatabase: the Provider passed to create()
 * or to the constructor is kept, get() pulls the database from it on each call, and newInstance
 * performs the actual construction.
 */
package xykj.lvzhi.viewmodel.watchflower;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class FavoriteWatchFlowerViewModel_Factory implements Factory<FavoriteWatchFlowerViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public FavoriteWatchFlowerViewModel_Factory(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public FavoriteWatchFlowerViewModel get() {
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static FavoriteWatchFlowerViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new FavoriteWatchFlowerViewModel_Factory(localLzhhDatabaseProvider);
  }

  /**
   * Usable without a provider when a database is already in hand.
   */
  public static FavoriteWatchFlowerViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new FavoriteWatchFlowerViewModel(localLzhhDatabase);
  }
}
