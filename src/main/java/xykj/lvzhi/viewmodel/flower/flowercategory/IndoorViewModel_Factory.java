/*
 * Builds IndoorViewModel on demand: create keeps a FlowerRepository provider, and each get pulls a
 * repository from it and passes it to newInstance.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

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
    // The repository is fetched on every call, not earlier, so each call builds a new view model.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static IndoorViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new IndoorViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * This is static, letting a caller with a repository already in hand skip the factory.
   */
  public static IndoorViewModel newInstance(FlowerRepository flowerRepository) {
    return new IndoorViewModel(flowerRepository);
  }
}
