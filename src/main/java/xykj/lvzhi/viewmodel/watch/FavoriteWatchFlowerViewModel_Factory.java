/*
 * Builds FavoriteWatchFlowerViewModel objects for the Dagger graph. create() wraps a provider of
 * the local Room database, and each get() takes a database from it and passes it to newInstance(),
 * which can also be called directly with a database.
 */
package xykj.lvzhi.viewmodel.watch;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class FavoriteWatchFlowerViewModel_Factory implements Factory<FavoriteWatchFlowerViewModel> {
  /**
   * Asked again on every get(), so whether calls share one database depends on how the provider is
   * bound.
   */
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

  public static FavoriteWatchFlowerViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new FavoriteWatchFlowerViewModel(localLzhhDatabase);
  }
}
