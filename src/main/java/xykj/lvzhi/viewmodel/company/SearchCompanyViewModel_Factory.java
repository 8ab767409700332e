/*
 * Builds SearchCompanyViewModel instances for Dagger. The factory holds a Provider of
 * CompanyRepository, and each get call takes a repository from it and passes that repository to
 * the constructor through newInstance.
 */
package xykj.lvzhi.viewmodel.company;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.CompanyRepository;

public final class SearchCompanyViewModel_Factory implements Factory<SearchCompanyViewModel> {
    private final Provider<CompanyRepository> companyRepositoryProvider;

    public SearchCompanyViewModel_Factory(
            Provider<CompanyRepository> companyRepositoryProvider) {
        this.companyRepositoryProvider = companyRepositoryProvider;
    }

    @Override
    public SearchCompanyViewModel get() {
        // The repository is fetched on every call, so each instance receives whatever the provider
        // supplies at that time.
        return newInstance(companyRepositoryProvider.get());
    }

    public static SearchCompanyViewModel_Factory create(
            Provider<CompanyRepository> companyRepositoryProvider) {
        return new SearchCompanyViewModel_Factory(companyRepositoryProvider);
    }

    /**
     * Builds the view model directly from a repository the caller already holds.
     */
    public static SearchCompanyViewModel newInstance(CompanyRepository companyRepository) {
        return new SearchCompanyViewModel(companyRepository);
    }
}
