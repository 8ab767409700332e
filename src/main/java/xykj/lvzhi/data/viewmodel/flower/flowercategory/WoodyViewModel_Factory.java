/*
 * Produces WoodyViewModel instances for Dagger: get() fetches a FlowerRepository from the held
 * provider and hands it to newInstance, which always constructs a new view model.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class WoodyViewModel_Factory implements Factory<WoodyViewModel> {
  /**
   * Consulted on every get() rather than at construction, so the repository is looked up only on
   * demand.
   */
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public WoodyViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public WoodyViewModel get() {
    return newInstance(flowerRepositoryProvider.get());
  }

  public static WoodyViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new WoodyViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the view model without a factory.
   */
  public static WoodyViewModel newInstance(FlowerRepository flowerRepository) {
    return new WoodyViewModel(flowerRepository);
  }
}
