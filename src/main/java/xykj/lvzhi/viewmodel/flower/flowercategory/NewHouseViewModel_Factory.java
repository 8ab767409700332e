/*
 * Produces NewHouseViewModel on request: create stores a FlowerRepository provider, and get draws
 * one repository from it and forwards it to newInstance.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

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
    // The provider is read here on each call rather than at construction, so every call yields a
    // fresh view model.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static NewHouseViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new NewHouseViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * This is static, so code holding a repository can construct the view model without a factory
   * object.
   */
  public static NewHouseViewModel newInstance(FlowerRepository flowerRepository) {
    return new NewHouseViewModel(flowerRepository);
  }
}
