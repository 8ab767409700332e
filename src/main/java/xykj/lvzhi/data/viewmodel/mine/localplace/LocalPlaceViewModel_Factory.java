/*
 * Builds LocalPlaceViewModel from a LocalLzhhDatabase reached through a stored Provider. The
 * provider is queried only inside get, which passes the database to newInstance. Creating the
 * factory therefore does not resolve the database.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class LocalPlaceViewModel_Factory implements Factory<LocalPlaceViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public LocalPlaceViewModel_Factory(Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public LocalPlaceViewModel get() {
    // The database is requested anew on each call, and each call constructs a separate view model.
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static LocalPlaceViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new LocalPlaceViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static LocalPlaceViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new LocalPlaceViewModel(localLzhhDatabase);
  }
}
