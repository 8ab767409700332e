/*
 * Builds OutdoorViewModel objects from a FlowerRepository. get pulls a repository from the stored
 * provider and hands it to newInstance, which calls the constructor, while create only wraps a
 * provider in a new factory.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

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
    // The repository is fetched at call time and nothing is cached here, so each call builds a new
    // view model.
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
