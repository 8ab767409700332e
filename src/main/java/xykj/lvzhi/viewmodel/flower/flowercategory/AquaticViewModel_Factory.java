/*
 * Builds AquaticViewModel on demand: create stores a FlowerRepository provider, and get pulls one
 * repository from it and hands it to newInstance.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class AquaticViewModel_Factory implements Factory<AquaticViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public AquaticViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public AquaticViewModel get() {
    // Each call builds a new view model, and the provider is read here rather than at
    // construction.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static AquaticViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new AquaticViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * This is static, so callers that already hold a repository can skip the provider.
   */
  public static AquaticViewModel newInstance(FlowerRepository flowerRepository) {
    return new AquaticViewModel(flowerRepository);
  }
}
