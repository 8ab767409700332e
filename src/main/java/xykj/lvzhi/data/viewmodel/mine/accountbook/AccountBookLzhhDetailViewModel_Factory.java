/*
 * Builds AccountBookLzhhDetailViewModel from a SavedStateHandle and a LocalLzhhDatabase. Both
 * arrive as Providers that are stored at construction and read only inside get, which hands the
 * two values to newInstance. The static create and the public constructor are interchangeable ways
 * to make the factory.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class AccountBookLzhhDetailViewModel_Factory implements Factory<AccountBookLzhhDetailViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

    public AccountBookLzhhDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
    }

    @Override
    public AccountBookLzhhDetailViewModel get() {
        // The handle is fetched first and then the database. Both are fetched anew on each call,
        // so every view model receives whatever handle and database the providers supply at that
        // moment.
        return newInstance(savedStateHandleProvider.get(),
                localLzhhDatabaseProvider.get());
    }

    public static AccountBookLzhhDetailViewModel_Factory create(
            Provider<SavedStateHandle> handleProvider,
            Provider<LocalLzhhDatabase> databaseProvider) {
        return new AccountBookLzhhDetailViewModel_Factory(handleProvider, databaseProvider);
    }

    /**
     * Constructs the view model directly from values already at hand, with no provider lookup.
     */
    public static AccountBookLzhhDetailViewModel newInstance(SavedStateHandle handle, LocalLzhhDatabase database) {
        return new AccountBookLzhhDetailViewModel(handle, database);
    }

 }
