/*
 * Builds WoodyViewModel objects from a FlowerRepository. get takes a repository from the stored
 * provider and passes it to newInstance, which calls the constructor, while create only wraps a
 * provider in a new factory.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class WoodyViewModel_Factory implements Factory<WoodyViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public WoodyViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public WoodyViewModel get() {
    // The provider is asked on every call and no view model is cached, so each get returns a new
    // object.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static WoodyViewModel_Factory create(Provider<FlowerRepository> flowerRepositoryProvider) {
    return new WoodyViewModel_Factory(flowerRepositoryProvider);
  }

  public static WoodyViewModel newInstance(FlowerRepository flowerRepository) {
    return new WoodyViewModel(flowerRepository);
  }
}
