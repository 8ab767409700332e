/*
 * Builds FlowerAccountBookViewModel for Dagger from a single LocalLzhhDatabase provider, which the
 * factory stores and only resolves when get is called.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class FlowerAccountBookViewModel_Factory implements Factory<FlowerAccountBookViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public FlowerAccountBookViewModel_Factory(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public FlowerAccountBookViewModel get() {
    // Queries the provider on every call and passes the result straight to the constructor.
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static FlowerAccountBookViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    // A new factory per call, since each one wraps the given provider.
    return new FlowerAccountBookViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static FlowerAccountBookViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new FlowerAccountBookViewModel(localLzhhDatabase);
  }
}
