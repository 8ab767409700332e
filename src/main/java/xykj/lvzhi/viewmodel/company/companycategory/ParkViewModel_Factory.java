/*
 * Creates ParkViewModel objects for the dependency graph. Each get() call takes a
 * CompanyRepository from the stored provider and passes it to newInstance, producing a new view
 * model every time; create wraps a provider and newInstance builds directly from an existing
 * repository.
 */
package xykj.lvzhi.viewmodel.company.companycategory;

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
    // Resolving the repository per call, rather than once in the constructor, leaves its lifetime
    // to whatever provider was injected.
    return newInstance(companyRepositoryProvider.get());
  }

  public static ParkViewModel_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new ParkViewModel_Factory(companyRepositoryProvider);
  }

  public static ParkViewModel newInstance(CompanyRepository companyRepository) {
    return new ParkViewModel(companyRepository);
  }
}
