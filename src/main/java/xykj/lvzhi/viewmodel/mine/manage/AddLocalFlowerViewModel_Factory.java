/*
 * Creates an AddLocalFlowerViewModel through its constructor, passing the LocalLzhhDatabase taken
 * from the injected provider each time get is called. create wraps a provider for wiring into the
 * graph, while newInstance serves callers that already hold the database. Each get call builds a
 * new view model.
 */
package xykj.lvzhi.viewmodel.mine.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class AddLocalFlowerViewModel_Factory implements Factory<AddLocalFlowerViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public AddLocalFlowerViewModel_Factory(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public AddLocalFlowerViewModel get() {
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static AddLocalFlowerViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new AddLocalFlowerViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static AddLocalFlowerViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new AddLocalFlowerViewModel(localLzhhDatabase);
  }
}
