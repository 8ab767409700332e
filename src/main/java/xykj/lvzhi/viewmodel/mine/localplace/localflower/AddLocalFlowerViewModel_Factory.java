/*
 * Builds AddLocalFlowerViewModel objects for Dagger by taking a LocalLzhhDatabase from the stored
 * provider on each get and passing it to newInstance, which calls the view-model constructor
 * directly.
 */
package xykj.lvzhi.viewmodel.mine.localplace.localflower;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddLocalFlowerViewModel_Factory implements Factory<AddLocalFlowerViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public AddLocalFlowerViewModel_Factory(Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public AddLocalFlowerViewModel get() {
    // Each get builds a new view model. Whether the database is shared between them depends on how
    // the provider is scoped, not on this factory.
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static AddLocalFlowerViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new AddLocalFlowerViewModel_Factory(localLzhhDatabaseProvider);
  }

  // The static path lets callers that already hold a database build the view model without going
  // through a provider.
  public static AddLocalFlowerViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new AddLocalFlowerViewModel(localLzhhDatabase);
  }
}
