/*
 * Builds BedroomViewModel objects for the injection graph; create() keeps a FlowerRepository
 * provider, and get() feeds one repository from it into newInstance.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class BedroomViewModel_Factory implements Factory<BedroomViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public BedroomViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public BedroomViewModel get() {
    // Each call asks the provider again and constructs a separate view model, so two calls never
    // return the same BedroomViewModel.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static BedroomViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new BedroomViewModel_Factory(flowerRepositoryProvider);
  }

  public static BedroomViewModel newInstance(FlowerRepository flowerRepository) {
    return new BedroomViewModel(flowerRepository);
  }
}
