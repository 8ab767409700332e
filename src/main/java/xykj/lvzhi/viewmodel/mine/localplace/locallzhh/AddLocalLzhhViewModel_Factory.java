/*
 * Builds AddLocalLzhhViewModel from a LocalLzhhDatabase supplied by a Provider. create() wraps the
 * provider, get() resolves it and hands the result to newInstance, and newInstance can also be
 * called directly with a ready database.
 */
package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class AddLocalLzhhViewModel_Factory implements Factory<AddLocalLzhhViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public AddLocalLzhhViewModel_Factory(Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public AddLocalLzhhViewModel get() {
    // Resolves the provider on every call, so each get() yields a new view model.
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static AddLocalLzhhViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new AddLocalLzhhViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static AddLocalLzhhViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new AddLocalLzhhViewModel(localLzhhDatabase);
  }
}
