/*
 * Builds ParkViewModel instances for Dagger. get() takes a CompanyRepository from the stored
 * provider and passes it to newInstance, which just calls the constructor; create() wraps a
 * provider in a new factory.
 */
package xykj.lvzhi.data.viewmodel.company.companycategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.CompanyRepository;

public final class ParkViewModel_Factory implements Factory<ParkViewModel> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public ParkViewModel_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public ParkViewModel get() {
    // Queries the provider on each call, so every get() yields a new ParkViewModel.
    return newInstance(companyRepositoryProvider.get());
  }

  public static ParkViewModel_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new ParkViewModel_Factory(companyRepositoryProvider);
  }

  /**
   * Constructs directly from a repository the caller already holds.
   */
  public static ParkViewModel newInstance(CompanyRepository companyRepository) {
    return new ParkViewModel(companyRepository);
  }
}
