/*
 * Creates LocalFlowerInfoViewModel instances for Dagger. get asks the stored provider for a
 * LocalLzhhDatabase each time and hands it to newInstance, which calls the constructor.
 */
package xykj.lvzhi.viewmodel.mine.localplace.localflower;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalFlowerInfoViewModel_Factory implements Factory<LocalFlowerInfoViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public LocalFlowerInfoViewModel_Factory(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public LocalFlowerInfoViewModel get() {
    // Nothing is cached here, so every call returns a new view model built with whatever database
    // the provider supplies.
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static LocalFlowerInfoViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new LocalFlowerInfoViewModel_Factory(localLzhhDatabaseProvider);
  }

  // This static method is the only place that calls the constructor, so a change to the view
  // model's parameters must be made here as well.
  public static LocalFlowerInfoViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new LocalFlowerInfoViewModel(localLzhhDatabase);
  }
}
