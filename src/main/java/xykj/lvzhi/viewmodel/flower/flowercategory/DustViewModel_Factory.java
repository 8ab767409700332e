/*
 * Creates DustViewModel when asked: create wraps a FlowerRepository provider, and get draws one
 * repository from it and calls newInstance.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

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
    // Each call yields a new view model, and the repository is fetched only at this point.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static DustViewModel_Factory create(Provider<FlowerRepository> flowerRepositoryProvider) {
    return new DustViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * This is static, so a caller with a repository in hand needs no factory object.
   */
  public static DustViewModel newInstance(FlowerRepository flowerRepository) {
    return new DustViewModel(flowerRepository);
  }
}
