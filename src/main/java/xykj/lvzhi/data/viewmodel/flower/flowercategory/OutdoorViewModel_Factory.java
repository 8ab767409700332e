/*
 * Supplies OutdoorViewModel objects to the injection graph: create() stores a FlowerRepository
 * provider, and each get() pulls a repository from it and hands it to newInstance.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class OutdoorViewModel_Factory implements Factory<OutdoorViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public OutdoorViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public OutdoorViewModel get() {
    // A new OutdoorViewModel is built on every call; the provider is asked again each time, so
    // repository sharing is decided by its binding.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static OutdoorViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new OutdoorViewModel_Factory(flowerRepositoryProvider);
  }

  public static OutdoorViewModel newInstance(FlowerRepository flowerRepository) {
    return new OutdoorViewModel(flowerRepository);
  }
}
