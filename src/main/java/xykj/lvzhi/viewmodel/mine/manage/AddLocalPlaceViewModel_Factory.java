/*
 * Creates an AddLocalPlaceViewModel through its constructor, giving it the LocalLzhhDatabase taken
 * from the injected provider on each get call. create wraps a provider for graph wiring, and
 * newInstance serves callers that already have the database. Every get call returns a newly built
 * view model.
 */
package xykj.lvzhi.viewmodel.mine.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class AddLocalPlaceViewModel_Factory implements Factory<AddLocalPlaceViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public AddLocalPlaceViewModel_Factory(Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public AddLocalPlaceViewModel get() {
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static AddLocalPlaceViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new AddLocalPlaceViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static AddLocalPlaceViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new AddLocalPlaceViewModel(localLzhhDatabase);
  }
}
