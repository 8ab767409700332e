/*
 * Produces ScenicViewModel objects for the dependency graph. get() pulls a CompanyRepository from
 * the stored provider on each call and hands it to newInstance, so every call returns a distinct
 * view model; create wraps a provider and newInstance constructs from a repository already in
 * hand.
 */
package xykj.lvzhi.viewmodel.company.companycategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.CompanyRepository;

public final class ScenicViewModel_Factory implements Factory<ScenicViewModel> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public ScenicViewModel_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public ScenicViewModel get() {
    // No repository is held by the factory itself; it is requested from the provider each time a
    // view model is built.
    return newInstance(companyRepositoryProvider.get());
  }

  public static ScenicViewModel_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new ScenicViewModel_Factory(companyRepositoryProvider);
  }

  public static ScenicViewModel newInstance(CompanyRepository companyRepository) {
    return new ScenicViewModel(companyRepository);
  }
}
