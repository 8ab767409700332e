/*
 * Creates a ManageMyLzhhViewModel through its constructor, handing it the LocalLzhhDatabase taken
 * from the injected provider on each get call. create wraps a provider for graph wiring, while
 * newInstance serves callers that already have the database. Every get call returns a newly built
 * view model.
 */
package xykj.lvzhi.viewmodel.mine.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class ManageMyLzhhViewModel_Factory implements Factory<ManageMyLzhhViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public ManageMyLzhhViewModel_Factory(Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public ManageMyLzhhViewModel get() {
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static ManageMyLzhhViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new ManageMyLzhhViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static ManageMyLzhhViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new ManageMyLzhhViewModel(localLzhhDatabase);
  }
}
