/*
 * Builds BedroomViewModel on demand: create keeps a FlowerRepository provider, and each get asks
 * it for a repository and passes it to newInstance.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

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
    // The provider is consulted on every call, not when the factory is built, so every call
    // returns a fresh view model.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static BedroomViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new BedroomViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * Being static, it lets code that already holds a repository build the view model directly.
   */
  public static BedroomViewModel newInstance(FlowerRepository flowerRepository) {
    return new BedroomViewModel(flowerRepository);
  }
}
