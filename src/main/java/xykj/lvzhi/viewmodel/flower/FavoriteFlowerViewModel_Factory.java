/*
 * Creates FavoriteFlowerViewModel objects from a LocalLzhhDatabase supplied through a Provider.
 * The factory keeps the Provider and asks it for a database on each get(), then hands that
 * database to newInstance.
 */
package xykj.lvzhi.viewmodel.flower;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class FavoriteFlowerViewModel_Factory implements Factory<FavoriteFlowerViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public FavoriteFlowerViewModel_Factory(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public FavoriteFlowerViewModel get() {
    // The database is fetched at this call, not at construction, so the view model receives
    // whatever the Provider returns now.
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static FavoriteFlowerViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new FavoriteFlowerViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static FavoriteFlowerViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new FavoriteFlowerViewModel(localLzhhDatabase);
  }
}
