/*
 * Creates a ManageLocalFlowerViewModel through its constructor, passing the LocalLzhhDatabase
 * pulled from the injected provider on every get call. create wraps a provider for wiring into the
 * graph, whereas newInstance serves callers that already hold the database. Each get call yields a
 * newly constructed view model.
 */
package xykj.lvzhi.viewmodel.mine.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class ManageLocalFlowerViewModel_Factory implements Factory<ManageLocalFlowerViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public ManageLocalFlowerViewModel_Factory(Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public ManageLocalFlowerViewModel get() {
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static ManageLocalFlowerViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new ManageLocalFlowerViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static ManageLocalFlowerViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new ManageLocalFlowerViewModel(localLzhhDatabase);
  }
}
