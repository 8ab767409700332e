/*
 * Creates LocalPlaceViewModel with a LocalLzhhDatabase obtained from a provider. Each create()
 * call returns a separate factory bound to the given provider. get() pulls the database afresh
 * each time before delegating to newInstance, which only runs the constructor.
 */
package xykj.lvzhi.viewmodel.mine.localplace;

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
