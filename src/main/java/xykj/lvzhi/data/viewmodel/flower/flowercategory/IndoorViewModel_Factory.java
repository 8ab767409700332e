/*
 * Creates IndoorViewModel objects for the injection graph: create() stores a FlowerRepository
 * provider, and each get() pulls one repository from it and passes it to newInstance.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class IndoorViewModel_Factory implements Factory<IndoorViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public IndoorViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public IndoorViewModel get() {
    // Constructs a separate IndoorViewModel per call; whether the repository is shared depends on
    // the provider's binding.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static IndoorViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new IndoorViewModel_Factory(flowerRepositoryProvider);
  }

  public static IndoorViewModel newInstance(FlowerRepository flowerRepository) {
    return new IndoorViewModel(flowerRepository);
  }
}
