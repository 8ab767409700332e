/*
 * Supplies AquaticViewModel objects to the injection graph: create() stores a FlowerRepository
 * provider, and each get() pulls a repository from it and hands it to newInstance.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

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
    // A new view model is constructed on every call; whether the repository is shared depends on
    // how the provider is bound.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static AquaticViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new AquaticViewModel_Factory(flowerRepositoryProvider);
  }

  public static AquaticViewModel newInstance(FlowerRepository flowerRepository) {
    return new AquaticViewModel(flowerRepository);
  }
}
