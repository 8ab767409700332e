/*
 * Creates DustViewModel objects for the injection graph: create() stores a FlowerRepository
 * provider, and each get() takes a repository from it and passes it to newInstance.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class DustViewModel_Factory implements Factory<DustViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public DustViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public DustViewModel get() {
    // Builds a fresh DustViewModel per call; repository sharing is decided by the provider's
    // binding, not here.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static DustViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new DustViewModel_Factory(flowerRepositoryProvider);
  }

  public static DustViewModel newInstance(FlowerRepository flowerRepository) {
    return new DustViewModel(flowerRepository);
  }
}
