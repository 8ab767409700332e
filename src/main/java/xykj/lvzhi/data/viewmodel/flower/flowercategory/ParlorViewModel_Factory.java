/*
 * Builds ParlorViewModel objects for Dagger: get() fetches a FlowerRepository from the stored
 * provider and passes it to newInstance, which constructs a fresh view model on every call.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class ParlorViewModel_Factory implements Factory<ParlorViewModel> {
  /**
   * Queried on each get() rather than at construction, so the repository is resolved only when a
   * view model is requested.
   */
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public ParlorViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public ParlorViewModel get() {
    return newInstance(flowerRepositoryProvider.get());
  }

  public static ParlorViewModel_Factory create(Provider<FlowerRepository> flowerRepositoryProvider) {
    return new ParlorViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a factory
   * object.
   */
  public static ParlorViewModel newInstance(FlowerRepository flowerRepository) {
    return new ParlorViewModel(flowerRepository);
  }
}
