/*
 * Creates AccountBookLzhhViewModel from a LocalLzhhDatabase supplied by a provider. create()
 * builds a new factory around the given provider rather than sharing one, because each factory
 * holds its own provider. get() fetches the database on every call and hands it to newInstance.
 */
package xykj.lvzhi.viewmodel.mine.accountbook;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class AccountBookLzhhViewModel_Factory implements Factory<AccountBookLzhhViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public AccountBookLzhhViewModel_Factory(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public AccountBookLzhhViewModel get() {
    return newInstance(localLzhhDatabaseProvider.get());
  }

  public static AccountBookLzhhViewModel_Factory create(
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new AccountBookLzhhViewModel_Factory(localLzhhDatabaseProvider);
  }

  public static AccountBookLzhhViewModel newInstance(LocalLzhhDatabase localLzhhDatabase) {
    return new AccountBookLzhhViewModel(localLzhhDatabase);
  }
}
