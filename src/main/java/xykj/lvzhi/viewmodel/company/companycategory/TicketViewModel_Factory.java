/*
 * Supplies TicketViewModel instances to the dependency graph. Each call to get() obtains a
 * CompanyRepository from the stored provider and passes it to newInstance, yielding a fresh view
 * model per call; the static create and newInstance methods serve callers without a factory object
 * or provider.
 */
package xykj.lvzhi.viewmodel.company.companycategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.CompanyRepository;

public final class TicketViewModel_Factory implements Factory<TicketViewModel> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public TicketViewModel_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public TicketViewModel get() {
    // The repository is looked up per call, so the provider controls whether different view models
    // receive the same repository.
    return newInstance(companyRepositoryProvider.get());
  }

  public static TicketViewModel_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new TicketViewModel_Factory(companyRepositoryProvider);
  }

  public static TicketViewModel newInstance(CompanyRepository companyRepository) {
    return new TicketViewModel(companyRepository);
  }
}
