/*
 * Builds HerbaceousViewModel on demand: create saves a FlowerRepository provider, and each get
 * takes one repository from it and passes it to newInstance.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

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
    // The repository is requested here on every call, so each call returns a newly built view
    // model.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static HerbaceousViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new HerbaceousViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * This is static, letting callers that already have a repository bypass the provider entirely.
   */
  public static HerbaceousViewModel newInstance(FlowerRepository flowerRepository) {
    return new HerbaceousViewModel(flowerRepository);
  }
}
