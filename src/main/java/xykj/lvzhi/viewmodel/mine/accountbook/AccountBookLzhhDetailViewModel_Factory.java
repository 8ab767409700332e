/*
 * Creates AccountBookLzhhDetailViewModel from a saved-state handle and a LocalLzhhDatabase, both
 * fetched through providers. create() wraps the two providers in a new factory. Each get() asks
 * both providers at that moment and passes the results to newInstance, which only calls the
 * constructor.
 */
package xykj.lvzhi.viewmodel.mine.accountbook;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class AccountBookLzhhDetailViewModel_Factory implements Factory<AccountBookLzhhDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public AccountBookLzhhDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public AccountBookLzhhDetailViewModel get() {
    // The providers are queried on every call, savedStateHandle first. Each view model therefore
    // gets whatever instances the providers return at that time, not values captured when the
    // factory was built.
    return newInstance(savedStateHandleProvider.get(), localLzhhDatabaseProvider.get());
  }

  public static AccountBookLzhhDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new AccountBookLzhhDetailViewModel_Factory(savedStateHandleProvider, localLzhhDatabaseProvider);
  }

  public static AccountBookLzhhDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalLzhhDatabase localLzhhDatabase) {
    return new AccountBookLzhhDetailViewModel(savedStateHandle, localLzhhDatabase);
  }
}
