/*
 * Builds AddLocalLzhhViewModel instances for Dagger. Each get() pulls a LocalLzhhDatabase from the
 * held provider and passes it to the constructor. create() wraps a provider, and newInstance()
 * builds from a database already in hand.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace.locallzhh;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class AddLocalLzhhViewModel_Factory implements Factory<AddLocalLzhhViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public AddLocalLzhhViewModel_Factory(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public AddLocalLzhhViewModel get() {
    // The provider is asked again on every call, so whether two ViewModels share one database
    // depends on how that binding is scoped.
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
