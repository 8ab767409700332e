/*
 * Builds HerbaceousViewModel objects for the injection graph: create() stores a FlowerRepository
 * provider, and each get() passes one repository from it into newInstance.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class HerbaceousViewModel_Factory implements Factory<HerbaceousViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public HerbaceousViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public HerbaceousViewModel get() {
    // Asks the provider on each call and constructs a separate HerbaceousViewModel; whether
    // repositories are shared is left to the provider.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static HerbaceousViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new HerbaceousViewModel_Factory(flowerRepositoryProvider);
  }

  public static HerbaceousViewModel newInstance(FlowerRepository flowerRepository) {
    return new HerbaceousViewModel(flowerRepository);
  }
}
