/*
 * Creates HydroponicsViewModel on request: create retains a FlowerRepository provider, and get
 * obtains a repository from it and hands it to newInstance.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class HydroponicsViewModel_Factory implements Factory<HydroponicsViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public HydroponicsViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public HydroponicsViewModel get() {
    // The provider is consulted on each call, not at construction, so every call produces a
    // distinct view model.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static HydroponicsViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new HydroponicsViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * This is static, so code that already holds a repository can build the view model without the
   * provider.
   */
  public static HydroponicsViewModel newInstance(FlowerRepository flowerRepository) {
    return new HydroponicsViewModel(flowerRepository);
  }
}
