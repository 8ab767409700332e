/*
 * Builds NewHouseViewModel objects for the injection graph; create() keeps a FlowerRepository
 * provider, and get() takes a repository from it and routes it through newInstance to the
 * constructor.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class NewHouseViewModel_Factory implements Factory<NewHouseViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public NewHouseViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public NewHouseViewModel get() {
    // Each call queries the provider again and constructs a fresh NewHouseViewModel, so no two
    // calls return the same object.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static NewHouseViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new NewHouseViewModel_Factory(flowerRepositoryProvider);
  }

  public static NewHouseViewModel newInstance(FlowerRepository flowerRepository) {
    return new NewHouseViewModel(flowerRepository);
  }
}
