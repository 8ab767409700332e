/*
 * Builds CompanyViewModel instances for Dagger from two held Providers, one for CompanyRepository
 * and one for LocalLzhhDatabase. Each get call pulls a value from both providers and passes them
 * to the constructor through newInstance. The static create method builds the factory itself from
 * those same providers.
 */
package xykj.lvzhi.viewmodel.company;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;
import xykj.lvzhi.data.remote.repository.CompanyRepository;

public final class CompanyViewModel_Factory implements Factory<CompanyViewModel> {
    private final Provider<CompanyRepository> companyRepositoryProvider;

    private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

    public CompanyViewModel_Factory(Provider<CompanyRepository> companyRepositoryProvider,
                                    Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
        this.companyRepositoryProvider = companyRepositoryProvider;
        this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
    }

    @Override
    public CompanyViewModel get() {
        // Both providers are read on every call, repository first and database second, which
        // matches the constructor's parameter order.
        return newInstance(companyRepositoryProvider.get(), localLzhhDatabaseProvider.get());
    }

    public static CompanyViewModel_Factory create(
            Provider<CompanyRepository> companyRepositoryProvider,
            Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
        return new CompanyViewModel_Factory(companyRepositoryProvider, localLzhhDatabaseProvider);
    }

    /**
     * Builds the view model directly when the caller already holds both the repository and the
     * database.
     */
    public static CompanyViewModel newInstance(CompanyRepository companyRepository,
                                               LocalLzhhDatabase localLzhhDatabase) {
        return new CompanyViewModel(companyRepository, localLzhhDatabase);
    }
}
