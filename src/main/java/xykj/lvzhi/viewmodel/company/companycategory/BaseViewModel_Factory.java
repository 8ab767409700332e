/*
 * Builds a BaseViewModel for the dependency graph. get() takes a CompanyRepository from the stored
 * provider on each call and passes it to newInstance, so every call constructs a new view model;
 * create and newInstance let callers skip the factory object or the provider.
 */
package xykj.lvzhi.viewmodel.company.companycategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.CompanyRepository;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public BaseViewModel_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public BaseViewModel get() {
    // The repository is fetched here, at call time, not in the constructor; whether repeated calls
    // share one repository depends on the provider.
    return newInstance(companyRepositoryProvider.get());
  }

  public static BaseViewModel_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new BaseViewModel_Factory(companyRepositoryProvider);
  }

  public static BaseViewModel newInstance(CompanyRepository companyRepository) {
    return new BaseViewModel(companyRepository);
  }
}
