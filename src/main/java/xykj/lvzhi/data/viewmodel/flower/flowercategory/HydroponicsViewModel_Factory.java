/*
 * Supplies HydroponicsViewModel objects to the injection graph; create() keeps a FlowerRepository
 * provider, and get() takes a repository from it and hands it to newInstance for construction.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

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
    // A new HydroponicsViewModel on every call; the provider is queried each time, so repository
    // sharing depends on its binding.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static HydroponicsViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new HydroponicsViewModel_Factory(flowerRepositoryProvider);
  }

  public static HydroponicsViewModel newInstance(FlowerRepository flowerRepository) {
    return new HydroponicsViewModel(flowerRepository);
  }
}
