/*
 * Supplies MarketViewModel instances to the dependency graph. get() asks the stored provider for a
 * CompanyRepository on each call and hands it to newInstance, so each call yields a separate view
 * model; the static create and newInstance methods let callers work without a factory object or
 * provider.
 */
package xykj.lvzhi.viewmodel.company.companycategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.CompanyRepository;

public final class MarketViewModel_Factory implements Factory<MarketViewModel> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public MarketViewModel_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public MarketViewModel get() {
    // The provider is queried only here, so a repository is not obtained until a view model is
    // actually requested.
    return newInstance(companyRepositoryProvider.get());
  }

  public static MarketViewModel_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new MarketViewModel_Factory(companyRepositoryProvider);
  }

  public static MarketViewModel newInstance(CompanyRepository companyRepository) {
    return new MarketViewModel(companyRepository);
  }
}
