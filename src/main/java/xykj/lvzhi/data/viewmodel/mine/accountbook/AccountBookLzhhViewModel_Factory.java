/*
 * Builds AccountBookLzhhViewModel from a LocalLzhhDatabase obtained through a Provider. The
 * provider is stored when the factory is made and queried only when get runs, so the database is
 * not resolved until a view model is requested.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class AccountBookLzhhViewModel_Factory implements Factory<AccountBookLzhhViewModel> {
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public AccountBookLzhhViewModel_Factory(Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public AccountBookLzhhViewModel get() {
    // Each call yields a fresh view model, which shares a database with earlier ones only if the
    // provider returns the same instance.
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
