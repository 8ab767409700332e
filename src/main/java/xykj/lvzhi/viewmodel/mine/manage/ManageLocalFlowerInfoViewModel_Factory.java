/*
 * Creates a ManageLocalFlowerInfoViewModel through its constructor, handing it the
 * LocalLzhhDatabase obtained from the injected provider every time get runs. create wraps a
 * provider so the factory can be wired into the graph, and newInstance lets callers that already
 * hold the database skip the provider. Each get call builds a separate view model.
 */
package xykj.lvzhi.viewmodel.mine.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class ManageLocalFlowerInfoViewModel_Factory implements Factory<ManageLocalFlowerInfoViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public ManageLocalFlowerInfoViewModel_Factory(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public ManageLocalFlowerInfoViewModel get() {
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static ManageLocalFlowerInfoViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new ManageLocalFlowerInfoViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static ManageLocalFlowerInfoViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new ManageLocalFlowerInfoViewModel(localLzhhDatabase);
  }
}
