/*
 * Supplies LocalFlowerViewModel objects to Dagger. get takes a LocalLzhhDatabase from the provider
 * and passes it to newInstance, which constructs the view model.
 */
package xykj.lvzhi.viewmodel.mine.localplace.localflower;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalFlowerViewModel_Factory implements Factory<LocalFlowerViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public LocalFlowerViewModel_Factory(Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public LocalFlowerViewModel get() {
    // The provider is queried on every call, and each call yields a separate view model.
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static LocalFlowerViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    // Stores the given provider unchanged. No database is fetched until get runs.
    return new LocalFlowerViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static LocalFlowerViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new LocalFlowerViewModel(localLzhhDatabase);
  }
}
