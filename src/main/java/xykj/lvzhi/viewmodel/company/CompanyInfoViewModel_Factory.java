/*
 * Builds CompanyInfoViewModel instances for Dagger from two held Providers, one for a
 * SavedStateHandle and one for LocalLzhhDatabase. Each get call takes a value from both providers
 * and passes them to the constructor through newInstance. The static create method builds the
 * factory itself from the same two providers.
 */
package xykj.lvzhi.viewmodel.company;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class CompanyInfoViewModel_Factory implements Factory<CompanyInfoViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

    public CompanyInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
                                        Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
    }

    @Override
    public CompanyInfoViewModel get() {
        // Both providers are queried on every call, the saved-state handle first and then the
        // database, which matches the constructor's parameter order.
        return newInstance(savedStateHandleProvider.get(), localLzhhDatabaseProvider.get());
    }

    public static CompanyInfoViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
        return new CompanyInfoViewModel_Factory(savedStateHandleProvider, localLzhhDatabaseProvider);
    }

    /**
     * Builds the view model directly when the caller already holds both the saved-state handle and
     * the database.
     */
    public static CompanyInfoViewModel newInstance(SavedStateHandle savedStateHandle,
                                                   LocalLzhhDatabase localLzhhDatabase) {
        return new CompanyInfoViewModel(savedStateHandle, localLzhhDatabase);
    }
}
